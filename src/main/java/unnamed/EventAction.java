/* The action an event stands for, by its number. */
package unnamed;

public class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
