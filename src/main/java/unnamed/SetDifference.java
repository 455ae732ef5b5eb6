/*
 * A live view of the elements of one set that are not in another. kind 1 is the difference; it is
 * the only view made here.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SetDifference extends AbstractSet<Object> {
    public final Set<?> set1;
    public final Set<?> set2;
    public final int kind;

    public SetDifference(Set<?> set1, Set<?> set2, int kind) {
        this.set1 = set1;
        this.set2 = set2;
        this.kind = kind;
    }

    @Override
    public boolean contains(Object object) {
        return set1.contains(object) && !set2.contains(object);
    }

    @Override
    public Iterator<Object> iterator() {
        ArrayList<Object> remaining = new ArrayList<>();
        for (Object element : set1) {
            if (!set2.contains(element)) {
                remaining.add(element);
            }
        }
        return remaining.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : set1) {
            if (!set2.contains(element)) {
                size++;
            }
        }
        return size;
    }
}
