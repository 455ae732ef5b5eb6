/*
 * Abstract BroadcastReceiver base that exposes a constant RESULT_CODE of 0.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseReceiver extends BroadcastReceiver {
    public static final int RESULT_CODE;

    static {
        RESULT_CODE = 0;
    }
}
