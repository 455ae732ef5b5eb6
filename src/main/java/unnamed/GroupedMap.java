/*
 * A map from each key to the collection of values stored under it.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class GroupedMap {
    public final Map<Object, Collection<Object>> backingMap;

    protected GroupedMap(Map<Object, Collection<Object>> backingMap) {
        this.backingMap = backingMap;
    }
}
