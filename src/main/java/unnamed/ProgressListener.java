/*
 * Callbacks for the start, end, cancellation and failure of an operation, each receiving its
 * ProgressEvent.
 */
package unnamed;

public interface ProgressListener {
    void onBegin(ProgressEvent progressEvent);

    void onEnd(ProgressEvent progressEvent);

    void onCancel(ProgressEvent progressEvent);

    void onFail(ProgressEvent progressEvent);
}
