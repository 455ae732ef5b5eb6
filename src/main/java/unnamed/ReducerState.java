/*
 * The state a reducer passes from one action to the next.
 */
package unnamed;

public interface ReducerState {
}
