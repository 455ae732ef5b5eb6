/*
 * A change of an output surface: code 2, 3 or 4 with the surface it concerns.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEvent {
    public final int code;
    public final Surface surface;

    public SurfaceEvent(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
