/*
 * Declares a single-method callback that receives an Action.
 */
package unnamed;

public interface ActionConsumer {
    void accept(Action action);
}
