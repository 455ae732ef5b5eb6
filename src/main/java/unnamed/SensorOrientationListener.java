/*
 * Turns the activity with the device: each reading of the orientation sensor picks the nearest of
 * the four screen orientations and requests it when it changed.
 */
package unnamed;

import android.app.Activity;
import android.view.OrientationEventListener;

public final class SensorOrientationListener extends OrientationEventListener {
    private final Activity activity;
    private int requested = -1;

    public SensorOrientationListener(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) return;
        int orientation;
        if (degrees >= 315 || degrees < 45) {
            orientation = 1; // portrait
        } else if (degrees < 135) {
            orientation = 8; // reverse landscape
        } else if (degrees < 225) {
            orientation = 9; // reverse portrait
        } else {
            orientation = 0; // landscape
        }
        if (orientation != requested) {
            requested = orientation;
            activity.setRequestedOrientation(orientation);
        }
    }
}
