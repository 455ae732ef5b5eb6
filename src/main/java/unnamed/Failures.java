/*
 * Throws the standard exceptions with a prepared message.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
