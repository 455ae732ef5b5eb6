/*
 * Touch handler whose answers are picked by a fixed mode switch, though most branches return the
 * same thing. Modes 0 and 1 neither intercept touches nor allow drags, while any other mode does
 * both. dispatchTouch is the one place where mode 1 differs, routing the event through the view's
 * full dispatch instead of its own handler.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public final class TouchStrategy implements TouchHandler {
    /**
     * Set once in the constructor; any value other than 0 or 1 takes the default branches.
     */
    public final int mode;

    public TouchStrategy(int mode) {
        this.mode = mode;
    }

    private final void onExpand(GestureItem item) {
    }

    private final void onFling(MotionEvent motionEvent) {
    }

    private final void onSwipeRight(GestureItem item, int i) {
    }

    private final void onTouchStart(MotionEvent motionEvent) {
    }

    private final void onCollapse(GestureItem item) {
    }

    private final void onTouchCancel(MotionEvent motionEvent) {
    }

    private final void onSwipeLeft(GestureItem item, int i) {
    }

    private final void onScroll(MotionEvent motionEvent) {
    }

    private final void onSingleTap(MotionEvent motionEvent) {
    }

    private final void onHover(GestureItem item) {
    }

    private final void onSwipeUp(GestureItem item, int i) {
    }

    private final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // unnamed.TouchHandler
    public final boolean shouldInterceptTouch() {
        // Example: mode 2 returns true here and in canDrag, while modes 0 and 1 return false in
        // both.
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override // unnamed.TouchHandler
    public final boolean onTouchDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Every mode returns true, so the down event is always reported as handled.
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override // unnamed.TouchHandler
    public final boolean isDragging() {
        // Always false whatever the mode; onFocusChanged behaves the same way.
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // unnamed.TouchHandler
    public final void onItemMoved(GestureItem item, int i) {
        int mode = this.mode;
    }

    @Override // unnamed.TouchHandler
    public final boolean canDrag() {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override // unnamed.TouchHandler
    public final Boolean onDragStart(DragInfo drag) {
        // Every branch fails fast with a NullPointerException on a null drag via getClass, then
        // returns null.
        switch (this.mode) {
            case 0:
                drag.getClass();
                return null;
            case 1:
                drag.getClass();
                return null;
            default:
                drag.getClass();
                return null;
        }
    }

    @Override // unnamed.TouchHandler
    public final Boolean dispatchTouch(View view, MotionEvent motionEvent) {
        // A null view yields null instead of a Boolean. Mode 1 calls dispatchTouchEvent, which
        // lets the view pass the event on to its children and listeners; all other modes call
        // onTouchEvent on the view alone.
        switch (this.mode) {
            case 0:
                return view != null ? Boolean.valueOf(view.onTouchEvent(motionEvent)) : null;
            case 1:
                return view != null ? Boolean.valueOf(view.dispatchTouchEvent(motionEvent)) : null;
            default:
                return view != null ? Boolean.valueOf(view.onTouchEvent(motionEvent)) : null;
        }
    }

    @Override // unnamed.TouchHandler
    public final boolean onDrop(List list, GestureItem item) {
        // Requires a non-null list, throwing via getClass otherwise, and reports every drop as
        // accepted.
        switch (this.mode) {
            case 0:
                list.getClass();
                return true;
            case 1:
                list.getClass();
                return true;
            default:
                list.getClass();
                return true;
        }
    }

    @Override // unnamed.TouchHandler
    public final void onItemSelected(GestureItem item) {
        int mode = this.mode;
    }

    @Override // unnamed.TouchHandler
    public final void onTouchMove(MotionEvent motionEvent) {
        int mode = this.mode;
    }

    @Override // unnamed.TouchHandler
    public final boolean onFocusChanged(boolean z) {
        switch (this.mode) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // unnamed.TouchHandler
    public final void onTouchUp(MotionEvent motionEvent) {
        int mode = this.mode;
    }
}
