/*
 * Settles a React Native promise for one image prefetch request. A failure rejects with
 * E_PREFETCH_FAILURE and the data source's failure cause, and a finished success resolves true.
 * Both paths first remove the request id from the image loader module and close the data source in
 * finally.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.image.ImageLoaderModule;

public final class PrefetchCallback extends ImageDataSubscriber {
    public final ImageLoaderModule imageLoader;
    public final Promise promise;
    public final int requestId;

    public PrefetchCallback(ImageLoaderModule imageLoaderModule, int requestId, Promise promise) {
        this.imageLoader = imageLoaderModule;
        this.requestId = requestId;
        this.promise = promise;
    }

    @Override // ImageDataSubscriber
    public final void onFailure(ImageDataSource data) {
        try {
            this.imageLoader.removeRequest(this.requestId);
            this.promise.reject("E_PREFETCH_FAILURE", ((BaseImageDataSource) data).getFailureCause());
        } finally {
            data.close();
        }
    }

    @Override // ImageDataSubscriber
    public final void onSuccess(BaseImageDataSource dataSource) {
        // Notifications for a source that has not finished are ignored and the source stays open,
        // so the promise settles only once.
        if (!dataSource.isFinished()) {
            return;
        }
        try {
            this.imageLoader.removeRequest(this.requestId);
            this.promise.resolve(Boolean.TRUE);
        } catch (Exception e) {
            this.promise.reject("E_PREFETCH_FAILURE", e);
        } finally {
            dataSource.close();
        }
    }
}
