/* Stand-in for CameraX's EmptyCameraCaptureResult: capture metadata with nothing known. */
package unnamed;

public final class FallbackMetadata implements CaptureMetadata {
    public final int kind;

    public FallbackMetadata(int kind) {
        this.kind = kind;
    }
}
