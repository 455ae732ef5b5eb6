/*
 * Receives the target an animation settled on, or null when the host has moved on.
 */
package unnamed;

public interface TargetCallback {
    void invoke(Object target);
}
