/*
 * A FrozenList whose elements are in the order of its comparator.
 */
package unnamed;

import java.util.Comparator;

public final class FrozenSortedList extends FrozenList {
    public final Comparator comparator;

    public FrozenSortedList(Object[] items, Comparator comparator) {
        super(items);
        this.comparator = comparator;
    }
}
