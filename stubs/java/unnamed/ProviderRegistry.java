/* Stand-in for the registry that hands entries to surface providers. */
package unnamed;

import java.util.Map;

public final class ProviderRegistry {
    public void notifyEntry(SurfaceProviderInfo provider, Map.Entry entry) {
        provider.entries.add(entry);
    }
}
