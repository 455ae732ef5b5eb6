/*
 * Stand-in for the error listener that Media3's frame processor hands to its shader programs; it
 * reports to the processor's listener.
 */
package unnamed;

public final class HandlerCallback {
    public final Handler2 listener;
    public final int kind;

    public HandlerCallback(Handler2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
