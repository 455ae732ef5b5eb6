/* Builds a map from key-value pairs, in their order; a later pair replaces an earlier one's value. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class MapUtil {
    private MapUtil() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map mapOf(Pair[] pairs) {
        Map map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
