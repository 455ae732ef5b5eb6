/* Stand-in for CallbackToFutureAdapter.SafeFuture: the future a completer completes. */
package unnamed;

public final class CompleterFuture extends BaseFuture {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean fail(Exception error) {
        return setException(error);
    }
}
