/*
 * The values stored under one key of a grouped map, as a collection.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public class WrappedGroup extends AbstractCollection<Object> {
    public final GroupedMap owner;
    public final Object key;
    public final List<Object> values;
    public final WrappedGroup ancestor;

    public WrappedGroup(GroupedMap owner, Object key, List<Object> values, WrappedGroup ancestor) {
        this.owner = owner;
        this.key = key;
        this.values = values;
        this.ancestor = ancestor;
    }

    @Override
    public Iterator<Object> iterator() {
        // Iteration and size both read the values list directly, so the collection reflects later
        // changes to that list; owner, key and ancestor are not read anywhere in this class.
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }
}
