/*
 * Marks a MutableState that holds no value yet.
 */
package unnamed;

public final class NotSetMarker {
    public static final NotSetMarker INSTANCE = new NotSetMarker();

    private NotSetMarker() {
    }
}
