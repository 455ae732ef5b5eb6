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

    /** An error about something named, such as a permission that is not declared. */
    public ErrorInfo(String name, int code) {
        super(name + ": error " + code);
        this.code = code;
    }
}
