/* Stand-in for Media3's Log.e. */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    /**
     * Unlike Media3, ignores any set log level.
     */
    public static void error(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }
}
