/*
 * Bridges a result-code callback to a suspended coroutine by resuming its continuation once for
 * each onResult call.
 */
package unnamed;

public final class SuspendResultCallback implements ResultListener {
    public final CancellableContinuation continuation;

    public SuspendResultCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // unnamed.ResultListener
    public final void onResult(int i) {
        CancellableContinuation cancellableContinuation = this.continuation;
        ErrorInfo errorInfo;
        // A code of -1 resumes with null as the success value. Every other code resumes with a
        // Failure carrying ErrorInfo(12).
        if (i == -1) {
            cancellableContinuation.resumeWith(null);
        } else {
            errorInfo = new ErrorInfo(12);
            cancellableContinuation.resumeWith(new Failure(errorInfo));
        }
    }
}
