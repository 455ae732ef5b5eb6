/* Stand-in for an event that carries one int, with its kind. */
package unnamed;

public final class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
