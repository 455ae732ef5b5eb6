/*
 * Adapts a plain Comparator into an Ordering by delegating compare to it. Equality, hash code and
 * string form also come from the wrapped comparator, so two instances wrapping equal comparators
 * behave as equal keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        super(0);
        // A null comparator fails here with a NullPointerException instead of on the first
        // compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override // unnamed.Ordering, java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComparatorOrdering)) {
            return false;
        }
        return this.comparator.equals(((ComparatorOrdering) obj).comparator);
    }

    @Override // java.util.Comparator
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override // unnamed.Ordering
    public final String toString() {
        return this.comparator.toString();
    }
}
