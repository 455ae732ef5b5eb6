/*
 * Drag-helper callback that lets a view be dragged sideways to dismiss it. onViewCaptured records
 * the pointer and the starting left edge. clampViewPositionHorizontal keeps the drag within one
 * view width on the sides that behavior.d allows, and onViewPositionChanged fades the view between
 * the fractions behavior.e and behavior.f. onViewReleased chooses a dismissed or original position
 * and posts a SettleRunnable when behavior.a.q accepts it, or else tells behavior.b of a view
 * already dismissed, while the vertical position stays pinned.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured, and any pointer may then start a drag. It is set to -1
     * again on release.
     */
    public int activePointerId;
    /**
     * The left edge at capture; every bound, fade distance and release threshold is measured from
     * it.
     */
    public int originalX;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override // DragCallback
    public final int clampViewPositionHorizontal(View view, int left) {
        int maxLeft;
        int minLeft;
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = this.behavior.d;
        // A d of 0 allows moving right only in left-to-right layouts and left only in
        // right-to-left ones, and 1 allows the reverse. Any other value allows a full width either
        // way. For example, with originalX 0, width 300 and d 0 in a left-to-right layout, the
        // range is 0 to 300.
        if (swipeDirection == 0) {
            if (isRtl) {
                minLeft = this.originalX - view.getWidth();
                maxLeft = this.originalX;
            } else {
                minLeft = this.originalX;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (swipeDirection != 1) {
            minLeft = this.originalX - view.getWidth();
            maxLeft = view.getWidth() + this.originalX;
        } else if (isRtl) {
            minLeft = this.originalX;
            maxLeft = view.getWidth() + minLeft;
        } else {
            minLeft = this.originalX - view.getWidth();
            maxLeft = this.originalX;
        }
        // Clamps into the range, so in that example a left of -50 becomes 0 and 400 becomes 300.
        if (left >= minLeft) {
            minLeft = left > maxLeft ? maxLeft : left;
        }
        return minLeft;
    }

    @Override // DragCallback
    public final int clampViewPositionVertical(View view, int top) {
        return view.getTop();
    }

    @Override // DragCallback
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override // DragCallback
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // behavior.c is true only for the duration of the requestDisallowInterceptTouchEvent
            // call.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override // DragCallback
    public final void onViewDragStateChanged(int state) {
    }

    @Override // DragCallback
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float startFraction = swipeDismissBehavior.e;
        float endFraction = swipeDismissBehavior.f;
        float distance = Math.abs(left - this.originalX);
        // With width 200, startFraction 0.1 and endFraction 0.6, alpha stays 1 up to 20 px and is
        // 0 from 120 px. At 70 px it is 1 - 50/100 = 0.5. The two outer checks also catch equal
        // fractions before the division could be by zero.
        if (distance <= width * startFraction) {
            view.setAlpha(1.0f);
        } else if (distance >= width * endFraction) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - (width * startFraction)) / ((width * endFraction) - (width * startFraction)))), 1.0f));
        }
    }

    @Override // DragCallback
    public final void onViewReleased(View view, float velocityX, float velocityY) {
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // With a nonzero fling, a d of 2 always dismisses, and 0 or 1 dismiss only toward their
        // allowed side; any other d never dismisses on a fling. With no fling, the view is
        // dismissed once it has moved at least half its width, rounded, for example 151 px for
        // width 301.
        if (velocityX != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = swipeDismissBehavior.d;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                dismiss = (isRtl && velocityX < 0.0f) || (!isRtl && velocityX > 0.0f);
            } else if (swipeDirection == 1) {
                dismiss = (isRtl && velocityX > 0.0f) || (!isRtl && velocityX < 0.0f);
            }
        } else if (Math.abs(view.getLeft() - this.originalX) >= Math.round(view.getWidth() * 0.5f)) {
            dismiss = true;
        }
        // A dismissed view goes one full width to the fling side, or, for a positive or zero
        // velocity, to the side it already sits on. Otherwise it returns to originalX.
        int targetLeft = dismiss ? (velocityX < 0.0f ? this.originalX - width : view.getLeft() >= this.originalX ? width + this.originalX : this.originalX - width) : this.originalX;
        if (swipeDismissBehavior.a.q(targetLeft, view.getTop())) {
            view.postOnAnimation(new SettleRunnable(swipeDismissBehavior, view, dismiss));
        } else if (dismiss && swipeDismissBehavior.b != null) {
            swipeDismissBehavior.b.onDismiss(view);
        }
    }

    @Override // DragCallback
    public final boolean tryCaptureView(View view, int pointerId) {
        int activePointerId = this.activePointerId;
        // A new view is captured only when no pointer is active or it is the same pointer, and
        // only if behavior.w() agrees.
        return (activePointerId == -1 || activePointerId == pointerId) && this.behavior.w();
    }
}
