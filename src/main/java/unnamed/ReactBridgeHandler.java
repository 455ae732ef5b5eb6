/*
 * Base for handlers bridged to React Native, holding a callback, a promise, a tag and an enabled
 * flag. Subclasses apply options from a ReadableMap and receive timestamp updates.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

public abstract class ReactBridgeHandler {
    public Callback callback;
    public boolean enabled;
    public ResultPromise promise;
    public int tag;

    public abstract void applyOptions(ReadableMap readableMap);

    public abstract void updateTimestamp(long j);
}
