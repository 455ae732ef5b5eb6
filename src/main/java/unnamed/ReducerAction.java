/*
 * An action applied to a reducer's state.
 */
package unnamed;

public interface ReducerAction {
}
