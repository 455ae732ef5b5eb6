/*
 * A set that cannot be changed after it is made and keeps its elements in the order they were
 * first added; copyOf makes one from any collection.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrozenSet extends AbstractSet<Object> {
    /** The largest table size a set is given before it stops growing its hash table. */
    public static final int CUTOFF = 751619276;
    private final Set<Object> elements;

    FrozenSet(Collection<?> elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    public static FrozenSet copyOf(Collection<?> collection) {
        if (collection instanceof FrozenSet) {
            return (FrozenSet) collection;
        }
        return new FrozenSet(collection);
    }

    @Override
    public boolean contains(Object object) {
        return elements.contains(object);
    }

    @Override
    public Iterator<Object> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
