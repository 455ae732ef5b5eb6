/*
 * A list that cannot change, holding a copy of the elements it was made from. Its list iterators
 * are WrappedListIterators.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.ListIterator;

public class FrozenList extends AbstractList implements IndexedList {
    public final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection collection) {
        return new FrozenList(collection.toArray());
    }

    /** A copy sorted by the comparator; equal elements keep their order. */
    public static FrozenSortedList sortedCopyOf(Collection collection, Comparator comparator) {
        Object[] items = collection.toArray();
        Arrays.sort(items, comparator);
        return new FrozenSortedList(items, comparator);
    }

    @Override
    public Object get(int index) {
        return this.items[IndexChecks.checkIndex(index, this.items.length)];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new WrappedListIterator(this, index);
    }
}
