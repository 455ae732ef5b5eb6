/* Stand-in for Media3's ExportException: an export failure with its error code. */
package unnamed;

public final class ExportError extends Exception {
    public final int errorCode;

    public ExportError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
