/*
 * Stand-in for Material's com.google.android.material.behavior.SwipeDismissBehavior under the
 * member names the app's shrunk code uses: a, the drag helper; b, the listener told when a swiped
 * view is dismissed (none by default); c, set while the behavior asks the parent not to intercept
 * touches; d, the swipe direction (0 start to end, 1 end to start, 2 any); e and f, the fractions
 * of the view's width where fading starts and ends; w(), whether a swipe may start. The drag
 * helper only settles a view, which is all the project's code asks of it.
 */
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public final DragHelper a = new DragHelper();
    public OnDismissListener b;
    public boolean c;
    public int d = 2;
    public float e = 0.0f;
    public float f = 0.5f;

    public boolean w() {
        return true;
    }

    /** Told when a view has been swiped away. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    /** Moves the captured view toward a final position, one step per continueSettling call. */
    public static final class DragHelper {
        /** The view being dragged, set when a drag captures it. */
        public View capturedView;
        private int finalLeft;
        private int finalTop;

        /**
         * Starts settling the captured view at the given position; true when it has to move, and
         * continueSettling must then be called until it returns false.
         */
        public boolean q(int left, int top) {
            if (this.capturedView == null) {
                throw new IllegalStateException("Cannot settle a view that is not captured");
            }
            this.finalLeft = left;
            this.finalTop = top;
            return this.capturedView.getLeft() != left || this.capturedView.getTop() != top;
        }

        /** Moves the captured view to its final position; false once it is there. */
        public boolean continueSettling() {
            View view = this.capturedView;
            if (view == null) {
                return false;
            }
            view.offsetLeftAndRight(this.finalLeft - view.getLeft());
            view.offsetTopAndBottom(this.finalTop - view.getTop());
            return false;
        }
    }
}
