/*
 * Maps built from pairs; a later pair with the same key wins.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public abstract class MapBuilder {
    public static Map toMap(Iterable<Pair> pairs) {
        Map map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
