/*
 * Stand-in for Expo modules core's FollyDynamicExtensionConverter: keeps a native value that cannot
 * travel as a plain JavaScript value and hands back the key JavaScript reads it by.
 */
package expo.modules.kotlin.types.folly;

import java.util.HashMap;
import java.util.Map;

public final class FollyDynamicExtensionConverter {
    private static final Map<String, Object> values = new HashMap<>();
    private static int nextId;

    private FollyDynamicExtensionConverter() {}

    public static synchronized String put(Object value) {
        String key = "__expo_dynamic_extension__#" + nextId++;
        values.put(key, value);
        return key;
    }

    public static synchronized Object get(String key) {
        return values.remove(key);
    }
}
