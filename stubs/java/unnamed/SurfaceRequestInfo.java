/* Stand-in for CameraX's SurfaceRequest: a request for a surface of a size; completion is done once it is serviced or declined. */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class SurfaceRequestInfo {
    public final Size resolution;
    public final CaptureRange captureRange;
    public final Range<Integer> frameRateRange;
    public final FutureCompleter completion = FutureCompleter.create();
    public final FutureCompleter terminationCompleter = FutureCompleter.create();

    public SurfaceRequestInfo(Size resolution, CaptureRange captureRange, Range<Integer> frameRateRange) {
        this.resolution = resolution;
        this.captureRange = captureRange;
        this.frameRateRange = frameRateRange;
    }

    /** Says no surface will be given; the request is serviced with a failure. */
    public boolean decline() {
        return completion.setException(new IllegalStateException("The surface request will not be provided a surface."));
    }
}
