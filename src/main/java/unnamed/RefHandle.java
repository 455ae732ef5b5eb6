/*
 * A counted reference to a shared value. Each handle is closed once; when the last handle of a
 * value is closed, a Closeable value is closed too.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class RefHandle implements Closeable {
    private static final class Shared {
        final Object value;
        int count = 1;

        Shared(Object value) {
            this.value = value;
        }
    }

    private final Shared shared;
    private boolean closed;

    public RefHandle(Object value) {
        this(new Shared(value));
    }

    private RefHandle(Shared shared) {
        this.shared = shared;
    }

    public static boolean isValid(RefHandle reference) {
        return reference != null && reference.isValid();
    }

    /** A new handle to the same value, or null for a null or closed handle. */
    public static RefHandle cloneOrNull(RefHandle reference) {
        return isValid(reference) ? reference.cloneHandle() : null;
    }

    /** Closes a handle that may be null, ignoring failures of the value's close. */
    public static void closeSafely(RefHandle reference) {
        if (reference != null) {
            try {
                reference.close();
            } catch (RuntimeException e) {
                // The caller is already on a failure path or releasing quietly.
            }
        }
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("The reference is closed");
        }
        return shared.value;
    }

    private synchronized RefHandle cloneHandle() {
        if (closed) {
            return null;
        }
        synchronized (shared) {
            shared.count++;
        }
        return new RefHandle(shared);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        boolean last;
        synchronized (shared) {
            last = --shared.count == 0;
        }
        if (last && shared.value instanceof Closeable) {
            try {
                ((Closeable) shared.value).close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
