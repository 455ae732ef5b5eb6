/* Stand-in for a listener-list helper: calls each listener with a value. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListenerCalls {
    private ListenerCalls() {
    }

    public static <T> void dispatch(List<Consumer<T>> listeners, T value) {
        for (Consumer<T> listener : new ArrayList<>(listeners)) {
            listener.accept(value);
        }
    }
}
