/*
 * Changes how the activity's window behaves during a call, on the UI thread. Built as
 * (enabled, activity) it keeps the screen on; built as (activity, enabled) it lets the activity show
 * over the lock screen and turn the screen on.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class WindowFlagTask implements Runnable {
    private final Activity activity;
    private final boolean enabled;
    private final boolean overLockScreen;

    public WindowFlagTask(boolean enabled, Activity activity) {
        this.activity = activity;
        this.enabled = enabled;
        this.overLockScreen = false;
    }

    public WindowFlagTask(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
        this.overLockScreen = true;
    }

    @Override
    public void run() {
        if (overLockScreen) {
            activity.setShowWhenLocked(enabled);
            activity.setTurnScreenOn(enabled);
        } else if (enabled) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
