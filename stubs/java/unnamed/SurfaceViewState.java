/* Stand-in for CameraX's SurfaceViewImplementation.SurfaceRequestCallback: the request waiting for the view's surface. */
package unnamed;

import android.util.Size;

public final class SurfaceViewState {
    public final SurfaceViewOwner owner;
    public SurfaceRequestInfo request;
    public TaskCallback callback;
    public Size resolution;
    public Size surfaceSize;
    public boolean surfaceReady;
    public boolean skipNextRequest;

    public SurfaceViewState(SurfaceViewOwner owner) {
        this.owner = owner;
    }

    /** Declines a request still waiting for a surface. */
    public void cancelPending() {
        if (request != null) {
            request.decline();
            request = null;
        }
    }

    /** Services the request if the view has a surface of the requested size. */
    public boolean tryAttach() {
        if (request == null || surfaceSize == null || !surfaceSize.equals(resolution)) {
            return false;
        }
        request.completion.set(owner.surfaceView.getHolder().getSurface());
        surfaceReady = true;
        return true;
    }
}
