/* Stand-in for CameraX's Logger. */
package unnamed;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    /**
     * No level check here, unlike CameraX.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
