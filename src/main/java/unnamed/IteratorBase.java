/*
 * An iterator that cannot remove; kind says which iterator a subclass stands for.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public final int kind;

    public IteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
