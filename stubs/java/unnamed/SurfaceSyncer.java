/* Stand-in for the holder of a SurfaceSyncGroup during a surface resize. */
package unnamed;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncer {
    public SurfaceSyncGroup syncGroup;
}
