/*
 * Log calls that check the tag's level first.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {}

    /**
     * The arguments come in the reverse order of Log.isLoggable, which gets them swapped.
     */
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        // Android's default tag level is INFO, so debug lines appear only after the tag's level is
        // lowered.
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message);
        }
    }
}
