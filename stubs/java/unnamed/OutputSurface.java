/* Stand-in for a surface handed to a consumer. */
package unnamed;

import android.view.Surface;

public final class OutputSurface {
    public final Surface surface;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }
}
