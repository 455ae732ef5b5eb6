/* Stand-in for CameraX's SurfaceViewImplementation: the SurfaceView a preview draws into. */
package unnamed;

import android.view.SurfaceView;

public final class SurfaceViewOwner {
    public final SurfaceView surfaceView;

    public SurfaceViewOwner(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }
}
