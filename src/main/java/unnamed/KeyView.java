/*
 * The keys of a grouped map, as a live set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Size and iteration go straight to map's own key set, so keys that map gains or loses show here
 * at once, with no copy kept.
 */
public final class KeyView extends AbstractSet<Object> {
    public final GroupedMap owner;
    public final Map<Object, ?> map;

    public KeyView(GroupedMap owner, Map<Object, ?> map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
