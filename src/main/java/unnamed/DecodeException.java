/*
 * Thrown when data could not be decoded.
 */
package unnamed;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
