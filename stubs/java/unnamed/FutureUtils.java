/* Stand-in for CameraX's Futures: callbacks on a future's outcome, and a view that does not pass cancellation on. */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static void addCallback(AsyncResult future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(FutureGets.getDone(future));
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (RuntimeException e) {
                callback.onFailure(e);
            }
        }, executor);
    }

    public static AsyncResult wrap(CompleterFuture future) {
        SettableResult view = new SettableResult();
        view.setFuture(future);
        return view;
    }
}
