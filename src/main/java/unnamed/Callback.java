/*
 * An action with no arguments and no result, kept in a static hook and run later (the call
 * service's hang-up action).
 */
package unnamed;

public interface Callback {
    void invoke();
}
