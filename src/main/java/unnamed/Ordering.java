/*
 * A comparator; kind says which ordering a subclass stands for.
 */
package unnamed;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    public final int kind;

    public Ordering(int kind) {
        this.kind = kind;
    }

    @Override
    public abstract int compare(Object obj, Object obj2);
}
