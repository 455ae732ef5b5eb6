/*
 * Thrown when data is not in the expected format.
 */
package unnamed;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
