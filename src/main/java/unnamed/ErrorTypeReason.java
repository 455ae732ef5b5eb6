/*
 * Why an error type was made; the message takes the details as its arguments.
 */
package unnamed;

public enum ErrorTypeReason {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s");

    public final String message;

    ErrorTypeReason(String message) {
        this.message = message;
    }
}
