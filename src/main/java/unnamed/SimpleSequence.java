/*
 * Sequences over a source, picked by kind: 1 iterates an Iterable, 5 gives the one source value.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class SimpleSequence implements Seq {
    public final int kind;
    public final Object source;

    public SimpleSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return ((Iterable) source).iterator();
            case 5:
                return Collections.singletonList(source).iterator();
            default:
                throw new IllegalStateException("No sequence of kind " + kind);
        }
    }
}
