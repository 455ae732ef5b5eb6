/*
 * What a drag helper asks while a child view is dragged: whether it may be captured, where it may
 * go, and what happens as it moves and is released. Each answer defaults to no drag.
 */
package unnamed;

import android.view.View;

public abstract class DragCallback {
    public abstract boolean tryCaptureView(View view, int pointerId);

    public int clampViewPositionHorizontal(View view, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View view, int top) {
        return 0;
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public void onViewCaptured(View view, int pointerId) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View view, int left, int top) {
    }

    public void onViewReleased(View view, float velocityX, float velocityY) {
    }
}
