/*
 * An error carrying a numeric code.
 */
package unnamed;

public class ErrorInfo extends RuntimeException {
    public final int code;

    public ErrorInfo(int code) {
        super("error " + code);
        this.code = code;
    }
}
