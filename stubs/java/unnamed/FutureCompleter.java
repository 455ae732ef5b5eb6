/* Stand-in for CallbackToFutureAdapter.Completer: completes the future it is paired with. */
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public PendingFuture cancellationFuture;

    /** A completer paired with its future. */
    public static FutureCompleter create() {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingFuture();
        completer.future = new CompleterFuture(completer);
        return completer;
    }

    public boolean set(Object value) {
        return future != null && future.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.setException(error);
    }
}
