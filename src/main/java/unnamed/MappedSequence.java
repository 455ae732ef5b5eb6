/*
 * The values of a sequence put through a function as they are iterated.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Nothing is transformed ahead of time: transform runs only as elements are pulled, and each call
 * to iterator starts a new pass over source, so transform runs again on every pass.
 */
public final class MappedSequence implements Seq {
    private final Seq source;
    private final Function1 transform;

    public MappedSequence(Seq source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator iterator = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                // Each next call takes exactly one source element and transforms it, while hasNext
                // only asks the source.
                return transform.invoke(iterator.next());
            }
        };
    }
}
