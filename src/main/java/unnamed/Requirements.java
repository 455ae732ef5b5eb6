/*
 * Failed preconditions.
 */
package unnamed;

/**
 * Throws IllegalArgumentException with the given message for a failed precondition.
 */
public abstract class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
