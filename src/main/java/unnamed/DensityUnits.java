/* Converts between density-independent units and pixels of the device's display. */
package unnamed;

import android.content.res.Resources;

public final class DensityUnits {
    private DensityUnits() {}

    public static float toPixels(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float fromPixels(float value) {
        return value / Resources.getSystem().getDisplayMetrics().density;
    }
}
