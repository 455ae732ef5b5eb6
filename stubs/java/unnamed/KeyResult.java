/* Stand-in for the result of a dispatched key, handed to the dispatcher's listeners. */
package unnamed;

public final class KeyResult {
    public final boolean handled;

    public KeyResult(boolean handled) {
        this.handled = handled;
    }
}
