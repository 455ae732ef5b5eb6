/*
 * Pull-to-refresh layout that defers its offset and refreshing state until its first layout and
 * gives up a gesture once it drifts sideways. onInterceptTouchEvent tracks the down position,
 * declines moves that go sideways beyond the touch slop and, when the base layout takes the
 * gesture, reports its start and stops the parent from intercepting; onTouchEvent reports the end
 * on release. setProgressViewOffset and setRefreshing only record values until onLayout first runs
 * and applies both.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

public final class SwipeRefreshWrapper extends RefreshLayout implements ScrollCapable {
    public final int touchSlop;
    public boolean isIntercepting;
    public boolean hasLaidOut;
    public boolean isDragging;
    public float initialTouchX;
    public float progressOffset;
    public Boolean hasChildPressedStateDelay;
    public boolean pendingRefreshing;

    public SwipeRefreshWrapper(ViewContext context) {
        super(java.util.Objects.requireNonNull(context));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override // unnamed.ScrollCapable
    public final boolean canChildScrollUp() {
        // Checks the first child before falling back to target; ListView uses canScrollList and
        // other views use canScrollVertically, where -1 means upward.
        View childAt = getChildAt(0);
        if (childAt != null) {
            return childAt.canScrollVertically(-1);
        }
        View view = this.target;
        if (view instanceof ListView) {
            return ((ListView) view).canScrollList(-1);
        }
        return view.canScrollVertically(-1);
    }

    public Boolean getHasChildPressedStateDelay() {
        return this.hasChildPressedStateDelay;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        int action = motionEvent.getAction();
        // Action 0 is a down event, which records the start X and clears the sideways flag for the
        // new gesture; action 2 is a move.
        if (action != 0) {
            if (action == 2) {
                // A horizontal move beyond the touch slop leaves the gesture to other handlers.
                float abs = Math.abs(motionEvent.getX() - this.initialTouchX);
                // Once set, isDragging stays true until the next down, so the rest of the gesture
                // is never intercepted. Example: slop 16, down at x 100 and a move to x 120 give
                // 20 > 16, so the layout declines.
                if (this.isDragging || abs > this.touchSlop) {
                    this.isDragging = true;
                    return false;
                }
            }
        } else {
            this.initialTouchX = motionEvent.getX();
            this.isDragging = false;
        }
        if (!super.onInterceptTouchEvent(motionEvent)) {
            return false;
        }
        GestureEvents.notifyStarted(this, motionEvent);
        // Lets onTouchEvent report the matching end only for gestures this layout took over.
        this.isIntercepting = true;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!this.hasLaidOut) {
            this.hasLaidOut = true;
            // Offset goes first because setProgressViewOffset sets refreshing to false once laid
            // out; the other order would wipe a pending true.
            setProgressViewOffset(this.progressOffset);
            setRefreshing(this.pendingRefreshing);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        // Masked action 1 is the release.
        if (motionEvent.getActionMasked() == 1 && this.isIntercepting) {
            GestureEvents.notifyEnded(this, motionEvent);
            this.isIntercepting = false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        // Does not call super, so only the parent receives the request.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(z);
        }
    }

    public void setHasChildPressedStateDelay(Boolean bool) {
        this.hasChildPressedStateDelay = bool;
    }

    public final void setProgressViewOffset(float f) {
        this.progressOffset = f;
        if (this.hasLaidOut) {
            int progressCircleDiameter = this.getProgressCircleDiameter();
            // Converts to pixels and subtracts the circle diameter, with the end 64 units further
            // down. Example: if toPixels(10) is 20, toPixels(74) is 148 and the diameter is 40,
            // start is -20 and end is 108.
            this.startOffset = Math.round(DensityUnits.toPixels(f)) - progressCircleDiameter;
            this.endOffset = Math.round(DensityUnits.toPixels(f + 64.0f)) - progressCircleDiameter;
            this.customOffsetSet = true;
            reset();
            this.refreshing = false;
        }
    }

    @Override // unnamed.RefreshLayout
    public void setRefreshing(boolean z) {
        this.pendingRefreshing = z;
        if (this.hasLaidOut) {
            super.setRefreshing(z);
        }
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        // A value set through setHasChildPressedStateDelay overrides the base answer; null falls
        // back to it.
        Boolean delay = getHasChildPressedStateDelay();
        return delay != null ? delay.booleanValue() : super.shouldDelayChildPressedState();
    }
}
