/*
 * Answers the touch and drag questions of a list that can be reordered by dragging.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public interface TouchHandler {
    Boolean dispatchTouch(View view, MotionEvent motionEvent);

    Boolean onDragStart(DragInfo drag);

    boolean canDrag();

    boolean isDragging();

    boolean onDrop(List list, GestureItem item);

    boolean onFocusChanged(boolean z);

    boolean onTouchDown(MotionEvent motionEvent);

    boolean shouldInterceptTouch();

    void onItemMoved(GestureItem item, int i);

    void onItemSelected(GestureItem item);

    void onTouchMove(MotionEvent motionEvent);

    void onTouchUp(MotionEvent motionEvent);
}
