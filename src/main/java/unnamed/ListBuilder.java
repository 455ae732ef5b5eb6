/*
 * Collects elements in order and builds a FrozenList of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ListBuilder {
    private final ArrayList<Object> elements;

    /**
     * expectedSize only sets the starting capacity of elements; adding more than that still works.
     */
    public ListBuilder(int expectedSize) {
        this.elements = new ArrayList<>(expectedSize);
    }

    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    /**
     * Appends the array's elements in their order; an empty varargs call adds nothing.
     */
    public ListBuilder addArray(Object... array) {
        Collections.addAll(elements, array);
        return this;
    }

    public ListBuilder addAll(Iterable<?> iterable) {
        for (Object element : iterable) {
            elements.add(element);
        }
        return this;
    }

    /**
     * Hands every element collected so far, in insertion order, to FrozenList.copyOf.
     */
    public FrozenList build() {
        return FrozenList.copyOf(elements);
    }
}
