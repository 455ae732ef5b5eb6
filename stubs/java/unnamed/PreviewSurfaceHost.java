/* Stand-in for CameraX's PreviewView implementation that owns a SurfaceView state. */
package unnamed;

public final class PreviewSurfaceHost {
    public final SurfaceViewState surfaceState;

    public PreviewSurfaceHost(SurfaceViewState surfaceState) {
        this.surfaceState = surfaceState;
    }
}
