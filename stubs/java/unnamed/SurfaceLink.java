/* Stand-in for a surface edge. */
package unnamed;

public final class SurfaceLink extends SurfaceLinkBase {
}
