/*
 * List and Iterable helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtils2 {
    /** The only element; an empty list or one with more elements fails. */
    public static Object single(List list) {
        switch (list.size()) {
            case 0:
                throw new NoSuchElementException("List is empty.");
            case 1:
                return list.get(0);
            default:
                throw new IllegalArgumentException("List has more than one element.");
        }
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** All elements but the first count ones. */
    public static List drop(Iterable iterable, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object element : iterable) {
            if (index++ >= count) {
                result.add(element);
            }
        }
        return result;
    }

    /** A new list of the elements in the comparator's order; equal elements keep their order. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList result = new ArrayList<>();
        if (iterable instanceof Collection) {
            result.addAll((Collection) iterable);
        } else {
            for (Object element : iterable) {
                result.add(element);
            }
        }
        result.sort(comparator);
        return result;
    }
}
