/*
 * Moves to a new state.
 */
package unnamed;

public interface StateController {
    void update(int state);
}
