/*
 * Iterates a flattened sequence: it moves on to the next inner sequence when one runs out.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SeqIterator implements Iterator {
    private final Iterator outer;
    private Iterator inner = Collections.emptyIterator();

    public SeqIterator(FlatSequence sequence) {
        this.outer = sequence.sequences.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!inner.hasNext()) {
            if (!outer.hasNext()) {
                return false;
            }
            inner = ((Seq) outer.next()).iterator();
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return inner.next();
    }
}
