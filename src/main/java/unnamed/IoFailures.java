/*
 * Fails a file operation with an IOException.
 */
package unnamed;

import java.io.IOException;

public final class IoFailures {
    private IoFailures() {}

    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
