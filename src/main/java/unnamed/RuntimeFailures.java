/*
 * Fails with a RuntimeException carrying a message and its cause.
 */
package unnamed;

public final class RuntimeFailures {
    private RuntimeFailures() {}

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
