/*
 * Stand-in for react-native-reanimated's TouchHoverCoordinator (pseudo-selector hover tracking):
 * a finds the innermost visible view of a group under a pointer event.
 */
package com.swmansion.reanimated.pseudoSelectors;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class TouchHoverCoordinator {
  private TouchHoverCoordinator() {}

  /** The innermost visible view under the event, in the group's coordinates, or null. */
  public static View a(ViewGroup group, MotionEvent event) {
    return viewAt(group, event.getX(), event.getY());
  }

  private static View viewAt(View view, float x, float y) {
    if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
      return null;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Later children are drawn on top, so they are asked first.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View child = group.getChildAt(i);
        View hit = viewAt(child, x + view.getScrollX() - child.getLeft(), y + view.getScrollY() - child.getTop());
        if (hit != null) {
          return hit;
        }
      }
    }
    return view;
  }
}
