/*
 * Copies of collections with one element added or removed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CollectionHelpers {
    /** A new list without the first occurrence of element. */
    public static <T> List<T> minusElement(Iterable<? extends T> elements, T element) {
        return CollectionsKt.minus(elements, element);
    }

    /** A new list with element appended. */
    public static <T> List<T> plusElement(Collection<? extends T> elements, T element) {
        return CollectionsKt.plus(elements, element);
    }
}
