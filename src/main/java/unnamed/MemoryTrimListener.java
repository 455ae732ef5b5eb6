/*
 * Listens for system memory pressure and clears both MemoryCaches entries when memory is low;
 * configuration changes are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ComponentCallbacks2 {
    public static final MemoryTrimListener INSTANCE = new MemoryTrimListener();

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
        MemoryCaches.primary.clear();
        MemoryCaches.secondary.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Level 15 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL; every other trim level
        // leaves the caches intact.
        if (level == 15) {
            onLowMemory();
        }
    }
}
