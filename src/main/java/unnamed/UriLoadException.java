/*
 * Thrown when a URI could not be loaded.
 */
package unnamed;

public class UriLoadException extends Exception {
    public UriLoadException(String message) {
        super(message);
    }
}
