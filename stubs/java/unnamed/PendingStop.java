/* Stand-in for the Recorder's pending source-stop timeout. */
package unnamed;

import java.util.concurrent.Future;

public final class PendingStop {
    public boolean cancelled;
    public Future future;

    public PendingStop(Future future) {
        this.future = future;
    }
}
