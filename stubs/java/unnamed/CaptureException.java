/* Stand-in for CameraX's ImageCaptureException: a capture that failed, with its error code. */
package unnamed;

public final class CaptureException extends Exception {
    public final int imageCaptureError;

    public CaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
