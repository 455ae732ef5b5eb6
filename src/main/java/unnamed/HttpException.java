/*
 * Thrown when an HTTP exchange failed.
 */
package unnamed;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }
}
