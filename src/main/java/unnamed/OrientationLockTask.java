/*
 * Locks an activity to portrait. When requested and the system auto-rotate setting is on, it then
 * installs a new SensorOrientationListener. The module's orientationListener field is shared
 * state: any previous listener is disabled and cleared first, so at most one listener stays
 * enabled after a run.
 */
package unnamed;

import android.app.Activity;
import android.provider.Settings;
import android.view.OrientationEventListener;

public final class OrientationLockTask implements Runnable {
    public final MarmotModule owner;
    public final Activity activity;
    public final boolean restoreOnExit;

    public OrientationLockTask(MarmotModule marmotModule, Activity activity, boolean z) {
        this.owner = marmotModule;
        this.activity = activity;
        this.restoreOnExit = z;
    }

    @Override
    public final void run() {
        MarmotModule marmotModule = this.owner;
        OrientationEventListener listener = marmotModule.orientationListener;
        if (listener != null) {
            listener.disable();
        }
        marmotModule.orientationListener = null;
        Activity activity = this.activity;
        // 1 = portrait
        activity.setRequestedOrientation(1);
        // Reads the system auto-rotate setting, and a missing value counts as 0, meaning off.
        boolean autoOrientationEnabled = Settings.System.getInt(activity.getContentResolver(), "accelerometer_rotation", 0) == 1;
        // Both conditions must hold; otherwise the activity stays locked to portrait and no
        // listener is stored.
        if (this.restoreOnExit && autoOrientationEnabled) {
            SensorOrientationListener sensorOrientationListener = new SensorOrientationListener(activity);
            sensorOrientationListener.enable();
            marmotModule.orientationListener = sensorOrientationListener;
        }
    }
}
