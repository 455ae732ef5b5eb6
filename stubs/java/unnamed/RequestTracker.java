/* Stand-in for a Play services client's table of active requests, by id. */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;

public final class RequestTracker {
    public final IdSet activeIds = new IdSet();
    public final SparseArray<Object> callbacks = new SparseArray<>();
    public final Handler handler;
    public ConnectionRef connection;
    public int idleChecks;

    public RequestTracker(Handler handler, ConnectionRef connection) {
        this.handler = handler;
        this.connection = connection;
    }
}
