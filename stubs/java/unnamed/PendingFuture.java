/* Stand-in for CallbackToFutureAdapter's cancellation future: done when the completer is dropped. */
package unnamed;

public final class PendingFuture extends BaseFuture {
}
