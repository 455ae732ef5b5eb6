/* Stand-in for CallbackToFutureAdapter.getFuture: a future the resolver completes. */
package unnamed;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static CompleterFuture create(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new PendingFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.fail(e);
        }
        return future;
    }
}
