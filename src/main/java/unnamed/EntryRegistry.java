/*
 * Registered entries by key, with a second map for entries added later.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntryRegistry {
    public final Map entries = new LinkedHashMap();
    public final Map extraEntries = new LinkedHashMap();
}
