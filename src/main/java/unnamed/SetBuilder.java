/*
 * Collects distinct elements in order and builds a FrozenSet of them.
 */
package unnamed;

import java.util.ArrayList;

public final class SetBuilder {
    /**
     * Duplicates are kept here in add order; build hands the whole list to FrozenSet.copyOf.
     */
    private final ArrayList<Object> elements;

    /**
     * expectedSize only presizes the list; adding more elements still works.
     */
    public SetBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public SetBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public SetBuilder addAll(Iterable<?> iterable) {
        for (Object element : iterable) {
            elements.add(element);
        }
        return this;
    }

    public FrozenSet build() {
        return FrozenSet.copyOf(elements);
    }
}
