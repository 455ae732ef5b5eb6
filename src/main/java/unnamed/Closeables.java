/*
 * Closing resources at the end of a block.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class Closeables {
    /**
     * Closes the resource. When the block failed with cause, a failure of close is added to cause
     * as suppressed instead of thrown.
     */
    public static void close(Closeable resource) throws IOException {
        if (resource != null) {
            resource.close();
        }
    }

    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
