/*
 * Failures of the type model on a value it does not know.
 */
package unnamed;

public abstract class TypeErrors {
    /** Always throws: the message, then the class of the value. */
    public static void reportUnknown(CharSequence message, Object type) {
        throw new IllegalStateException(message + ", " + type);
    }
}
