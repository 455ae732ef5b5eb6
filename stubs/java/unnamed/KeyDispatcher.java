/* Stand-in for a key dispatcher: sends key events to its view along the current route. */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class KeyDispatcher {
    public final View view;
    public final NodeHandler nodeHandler = new NodeHandler();
    public final List<Consumer<KeyResult>> listeners = new ArrayList<>();
    public KeyRoute currentRoute;
    public boolean released;

    public KeyDispatcher(View view) {
        this.view = view;
    }

    public boolean isCurrent(KeyRoute route) {
        return currentRoute == route;
    }

    public boolean isReleased() {
        return released;
    }

    /** Hands the event to the view; the flags say whether it came from IME or was retried. */
    public boolean dispatchKey(KeyEvent event, boolean fromIme, boolean retried) {
        return view.dispatchKeyEvent(event);
    }
}
