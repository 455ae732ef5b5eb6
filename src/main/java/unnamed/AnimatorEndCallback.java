/*
 * Hands one result to a TargetCallback when an animation ends or is cancelled, and never more than
 * one. Cancellation goes through onAnimationEnd, and the finished flag blocks the second call the
 * framework may make after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndCallback extends AnimatorListenerAdapter {
    public final TargetCallback callback;
    public boolean finished;
    public final AnimationHost host;
    public final AnimationTarget target;
    public final long transitionId;

    public AnimatorEndCallback(TargetCallback callback, AnimationHost host, AnimationTarget target, long transitionId) {
        this.callback = callback;
        this.host = host;
        this.target = target;
        this.transitionId = transitionId;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
        onAnimationEnd(animator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        if (this.finished) {
            return;
        }
        this.finished = true;
        AnimationHost host = this.host;
        // The callback gets host.resolveTarget() only if the host still points at the target and
        // transition id captured at construction. If the host has since moved to another
        // transition id, the callback receives null.
        this.callback.invoke(host.activeTarget != this.target || host.activeTransitionId != this.transitionId ? null : host.resolveTarget());
    }
}
