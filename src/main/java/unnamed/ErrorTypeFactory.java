/*
 * Makes error types.
 */
package unnamed;

public abstract class ErrorTypeFactory {
    public static ErrorTypeNode create(ErrorTypeReason reason, String... details) {
        // Details fill the reason's %s slots, so INTERSECTION_OF_ERROR_TYPES with "A" gives
        // "[Error type: Intersection of error types A]".
        return new ErrorTypeNode(reason, "[Error type: " + String.format(reason.message, (Object[]) details) + "]", false);
    }
}
