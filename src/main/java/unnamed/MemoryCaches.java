/* The two in-memory image caches that are dropped when the system runs low on memory. */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoryCaches {
    public static final Map<Object, Object> primary = new ConcurrentHashMap<>();
    public static final Map<Object, Object> secondary = new ConcurrentHashMap<>();

    private MemoryCaches() {}
}
