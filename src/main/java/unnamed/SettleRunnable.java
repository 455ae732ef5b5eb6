/*
 * Runs on each animation frame while a released view settles, until the behavior's drag helper
 * has brought it to rest. dismiss says whether the view is settling off screen; if so, the
 * behavior's listener is told once it is there.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (this.behavior.a.continueSettling()) {
            this.view.postOnAnimation(this);
        } else if (this.dismiss && this.behavior.b != null) {
            this.behavior.b.onDismiss(this.view);
        }
    }
}
