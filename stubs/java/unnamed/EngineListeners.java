/* Stand-in for Media3's ListenerSet of a transformer: events sent with their codes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EngineListeners {
    public final List<Object> sent = new ArrayList<>();

    public void send(int code, Object event) {
        sent.add(event);
    }
}
