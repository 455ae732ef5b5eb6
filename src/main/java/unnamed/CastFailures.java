/*
 * The failure for a collection holding an element of a type it may not hold.
 */
package unnamed;

import java.util.Iterator;

public final class CastFailures {
    private CastFailures() {}

    /** A ClassCastException naming the iterator's next element. */
    public static ClassCastException forElement(Iterator<?> iterator) {
        Object element = iterator.next();
        return new ClassCastException("Unexpected element " + element
                + (element == null ? "" : " of " + element.getClass().getName()));
    }
}
