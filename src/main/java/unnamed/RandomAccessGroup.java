/*
 * The values under one key of a grouped map when their list allows random access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessGroup extends WrappedGroup implements RandomAccess {
    public RandomAccessGroup(GroupedMap owner, Object key, List<Object> values, WrappedGroup ancestor) {
        super(owner, key, values, ancestor);
    }
}
