/* Whether location is switched on in the system settings. */
package unnamed;

import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public final class LocationStatus {
    private LocationStatus() {
    }

    public static boolean isEnabled(LocationManager locationManager) {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
