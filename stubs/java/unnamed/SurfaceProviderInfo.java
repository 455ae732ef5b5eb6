/* Stand-in for a preview surface provider, told of each entry it is given. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SurfaceProviderInfo {
    public final List<Map.Entry> entries = new ArrayList<>();
}
