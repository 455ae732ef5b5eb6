/* Stand-in for a surface edge's base: its processor and the update requests pending on it. */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SurfaceLinkBase {
    public final SurfaceProcessor processor = new SurfaceProcessor();
    public final Set<UpdateRequest> pendingRequests = new HashSet<>();
}
