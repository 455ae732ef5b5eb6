/*
 * A value that holds its own reference to a pooled value; closing the holder closes that
 * reference. Readers lock the holder while they copy the reference.
 */
package unnamed;

import java.io.Closeable;

public final class PooledRefHolder implements Closeable {
    public RefHandle inner;

    public PooledRefHolder(RefHandle inner) {
        this.inner = inner;
    }

    @Override
    public synchronized void close() {
        RefHandle.closeSafely(inner);
        inner = null;
    }
}
