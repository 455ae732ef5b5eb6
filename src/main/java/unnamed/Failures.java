/* Throws the errors that generated code raises for values it cannot handle. */
package unnamed;

public final class Failures {
    private Failures() {}

    /** Refuses the given value: always throws. */
    public static void fail(String value) {
        throw new IllegalArgumentException("Unexpected value: " + value);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
