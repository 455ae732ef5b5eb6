/*
 * View settings the compat code makes.
 */
package unnamed;

import android.view.View;

public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    /** Sets the view's accessibility delegate; null puts back the view's own behaviour. */
    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
