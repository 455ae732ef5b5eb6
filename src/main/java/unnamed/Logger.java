/*
 * Error logging for background executors.
 */
package unnamed;

import android.util.Log;

public abstract class Logger {
    public static void error(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }
}
