/*
 * Drives SwipeRefreshWrapper under Robolectric through two behaviours. A progress offset and
 * refreshing state set before the first layout are held and applied at layout time. Touch
 * interception declines a gesture whose first move past the touch slop is sideways, and takes one
 * that moves downward. GestureEvents.activeView holds the view that took a gesture until it is
 * released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshWrapperTest {
  static MotionEvent event(int action, float x, float y) {
    // Every event shares time 0 and no meta state; only action and position vary.
    return MotionEvent.obtain(0, 0, action, x, y, 0);
  }

  @Test
  public void givesUpSidewaysDragsAndDefersOffsetUntilFirstLayout() {
    SwipeRefreshWrapper layout = new SwipeRefreshWrapper(new ViewContext(RuntimeEnvironment.getApplication()));
    layout.addView(new View(layout.getContext()));

    layout.setProgressViewOffset(10f);
    layout.setRefreshing(true);
    // Before any layout the offset is only recorded, and the refreshing request is not yet
    // applied.
    assertFalse(layout.customOffsetSet);
    assertFalse(layout.refreshing);
    layout.layout(0, 0, 200, 400);
    assertTrue(layout.customOffsetSet);
    // Both offsets are taken in dp, rounded to pixels and reduced by the circle diameter: 10 dp
    // for the start and 74 dp for the end.
    assertEquals(Math.round(DensityUnits.toPixels(10f)) - layout.getProgressCircleDiameter(), layout.startOffset);
    assertEquals(Math.round(DensityUnits.toPixels(74f)) - layout.getProgressCircleDiameter(), layout.endOffset);
    assertTrue("the pending refreshing state survives the offset", layout.refreshing);
    layout.setRefreshing(false);

    // Sideways past the slop: declined for the rest of the gesture, even when it turns downward.
    float slop = layout.touchSlop;
    // Down alone is not taken, so the child still receives it.
    assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100)));
    assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100 + slop + 1, 100)));
    // Ten slops downward after the sideways move is still declined, because the gesture was
    // already given up.
    assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100 + 10 * slop)));
    assertNull(GestureEvents.activeView);

    // A fresh downward pull is taken and reported until released.
    assertFalse(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100)));
    // Two slops straight down is past the slop vertically, so the gesture is taken and the layout
    // recorded as the active view.
    assertTrue(layout.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 100 + 2 * slop)));
    assertSame(layout, GestureEvents.activeView);
    // Release goes through onTouchEvent, which clears the active view.
    layout.onTouchEvent(event(MotionEvent.ACTION_UP, 100, 100 + 2 * slop));
    assertNull(GestureEvents.activeView);
  }
}
