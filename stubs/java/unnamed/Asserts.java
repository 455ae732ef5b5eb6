/* Stand-in for CameraX's Preconditions.checkState with the message first. */
package unnamed;

public final class Asserts {
    private Asserts() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
