/*
 * Orders items by their natural order.
 */
package unnamed;

public final class ItemOrdering extends Ordering {
    public ItemOrdering(int kind) {
        super(kind);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
