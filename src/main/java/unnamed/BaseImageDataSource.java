/*
 * An image data source that finishes once, with a result or a failure, and tells its subscribers
 * (Fresco's AbstractDataSource).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State moves one way: finish takes effect at most once, and close blocks both later finishing and
 * later subscribing.
 */
public class BaseImageDataSource implements ImageDataSource {
    private boolean finished;
    private boolean closed;
    private Throwable failureCause;
    private final List<ImageDataSubscriber> subscribers = new ArrayList<>();

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized Throwable getFailureCause() {
        return failureCause;
    }

    @Override
    public boolean close() {
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            // Dropping subscribers means nobody added before close hears of a result.
            subscribers.clear();
        }
        return true;
    }

    /** A subscriber added after the source finished is told at once. */
    public void subscribe(ImageDataSubscriber subscriber) {
        boolean done;
        synchronized (this) {
            if (closed) {
                return;
            }
            subscribers.add(subscriber);
            // Read together with the add under the lock, so a racing finish either copies this
            // subscriber or leaves done true here, never both and never neither.
            done = finished;
        }
        if (done) {
            notify(subscriber);
        }
    }

    public boolean setResult() {
        return finish(null);
    }

    public boolean setFailure(Throwable cause) {
        return finish(cause);
    }

    private boolean finish(Throwable cause) {
        List<ImageDataSubscriber> toNotify;
        synchronized (this) {
            if (closed || finished) {
                return false;
            }
            finished = true;
            failureCause = cause;
            // Copied so subscribers are called after the lock is released, while subscribe or
            // close may change the list.
            toNotify = new ArrayList<>(subscribers);
        }
        for (ImageDataSubscriber subscriber : toNotify) {
            notify(subscriber);
        }
        return true;
    }

    private void notify(ImageDataSubscriber subscriber) {
        // A null cause counts as success, so setFailure(null) reaches onSuccess.
        if (getFailureCause() != null) {
            subscriber.onFailure(this);
        } else {
            subscriber.onSuccess(this);
        }
    }
}
