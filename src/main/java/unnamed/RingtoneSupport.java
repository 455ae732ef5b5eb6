/* Makes a ringtone ring until it is stopped (Android 9 and later). */
package unnamed;

import android.media.Ringtone;

public final class RingtoneSupport {
    private RingtoneSupport() {
    }

    public static void prepare(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
