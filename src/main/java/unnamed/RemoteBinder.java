/*
 * The binder a RemoteQueryProxy passes along with a query, for the answer to come back through.
 */
package unnamed;

import android.os.IBinder;

public interface RemoteBinder extends IBinder {
}
