/* Receives the outcome of an image data source (Fresco's BaseDataSubscriber). */
package unnamed;

public abstract class ImageDataSubscriber {
    public abstract void onSuccess(BaseImageDataSource dataSource);

    public abstract void onFailure(ImageDataSource data);
}
