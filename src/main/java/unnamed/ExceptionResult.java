/*
 * The outcome of a task step that failed.
 */
package unnamed;

public final class ExceptionResult {
    public final Exception exception;

    public ExceptionResult(Exception exception) {
        this.exception = exception;
    }
}
