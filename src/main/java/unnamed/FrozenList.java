/*
 * A list that cannot be changed after it is made; copyOf makes one from any collection.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public class FrozenList extends AbstractList<Object> {
    private final Object[] elements;

    FrozenList(Object[] elements) {
        this.elements = elements;
    }

    public static FrozenList copyOf(Collection<?> collection) {
        if (collection instanceof FrozenList) {
            return (FrozenList) collection;
        }
        return new FrozenList(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
