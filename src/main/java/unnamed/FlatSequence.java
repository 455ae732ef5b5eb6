/*
 * The values of each sequence that a sequence of sequences gives, one after another.
 */
package unnamed;

import java.util.Iterator;

public final class FlatSequence implements Seq {
    final Seq sequences;

    public FlatSequence(Seq sequences) {
        this.sequences = sequences;
    }

    @Override
    public Iterator iterator() {
        return new SeqIterator(this);
    }
}
