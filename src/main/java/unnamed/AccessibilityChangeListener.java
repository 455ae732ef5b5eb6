/*
 * Listener that clears the ViewAccessibility state of each direct child of its container when
 * accessibility is turned off; turning it on does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityChangeListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final ContainerLayout container;

    public AccessibilityChangeListener(ContainerLayout container) {
        this.container = container;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean enabled) {
        if (!enabled) {
            ViewGroup group = this.container;
            int childCount = group.getChildCount();
            // Only direct children are visited, and deeper descendants are left as they are. The
            // child count is read once, before the loop.
            for (int i = 0; i < childCount; i++) {
                View childAt = group.getChildAt(i);
                childAt.getClass();
                ViewAccessibility.clearState(childAt);
            }
        }
    }
}
