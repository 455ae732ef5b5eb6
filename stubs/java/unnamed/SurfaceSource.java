/* Stand-in for a CameraX surface edge: what the surface is attached to, once it is. */
package unnamed;

public final class SurfaceSource {
    public Object attachment;
}
