/*
 * A pull-to-refresh layout (AndroidX's SwipeRefreshLayout, in the part its subclass uses): it takes
 * a downward drag when its content cannot scroll up, follows it between startOffset and endOffset,
 * and starts refreshing when the drag is let go past endOffset.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Touch events drive the pull. onInterceptTouchEvent takes over the gesture once the finger moves
 * down past the touch slop. onTouchEvent then maps the drag distance to currentOffset, and lifting
 * the finger at endOffset calls setRefreshing(true). While refreshing, while disabled, or while
 * target can still scroll up, both handlers return false so the content keeps the touches.
 * setRefreshing(false) and reset put currentOffset back at startOffset.
 */
public class RefreshLayout extends ViewGroup {
    public View target;
    public boolean refreshing;
    public int startOffset;
    public int endOffset;
    public boolean customOffsetSet;
    /** How far the progress circle is pulled down now. */
    public int currentOffset;
    private final int slop;
    private float initialDownY;
    private boolean beingDragged;

    public RefreshLayout(Context context) {
        super(context);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        // endOffset starts at 64 dp in pixels; at density 2.0 that is 128.
        endOffset = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public int getProgressCircleDiameter() {
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    public boolean canChildScrollUp() {
        return target != null && target.canScrollVertically(-1);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Refreshing parks the circle at endOffset, and touches are ignored until it is turned
        // off.
        if (refreshing) {
            currentOffset = endOffset;
        } else {
            reset();
        }
    }

    /** Puts the progress circle back at its start and forgets the drag. */
    public void reset() {
        beingDragged = false;
        currentOffset = startOffset;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // target falls back to the first child at layout time, so with no children nothing is laid
        // out.
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move counts: with a slop of 16 and a down at y 100, y 117 starts
                // the drag, while y 116 or any upward move does not.
                if (event.getY() - initialDownY > slop) {
                    beingDragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                beingDragged = true;
                // The offset follows the drag and is clamped between startOffset and endOffset:
                // with start 0, end 128 and a 200 px drag it is 128, and an upward drag gives
                // startOffset.
                currentOffset = Math.min(endOffset, startOffset + Math.max(0, (int) (event.getY() - initialDownY)));
                return true;
            case MotionEvent.ACTION_UP:
                // Letting go starts a refresh only if the pull reached endOffset; a shorter pull
                // snaps back through reset.
                if (beingDragged && currentOffset >= endOffset) {
                    setRefreshing(true);
                } else {
                    reset();
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return false;
            default:
                return true;
        }
    }
}
