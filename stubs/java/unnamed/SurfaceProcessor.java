/* Stand-in for a surface processor: the listeners waiting for its updates. */
package unnamed;

import java.util.ArrayList;

public final class SurfaceProcessor {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
