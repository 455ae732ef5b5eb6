/*
 * Size hints for collections built from an Iterable.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionSize {
    /** The size of a Collection, or the given default for any other Iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
