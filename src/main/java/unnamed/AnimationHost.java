/*
 * Runs transitions: the target and transition id it points at now, which AnimatorEndCallback
 * compares with the ones it captured.
 */
package unnamed;

public class AnimationHost {
    public AnimationTarget activeTarget;
    public long activeTransitionId;

    /** The target the current transition ends on. */
    public Object resolveTarget() {
        return this.activeTarget;
    }
}
