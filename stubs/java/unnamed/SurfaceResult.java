/* Stand-in for CameraX's SurfaceOutput result: a surface with what it is attached to. */
package unnamed;

public final class SurfaceResult {
    public final OutputSurface surface;
    public final Object attachment;

    public SurfaceResult(OutputSurface surface, Object attachment) {
        this.surface = surface;
        this.attachment = attachment;
    }
}
