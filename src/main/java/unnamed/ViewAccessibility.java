/*
 * Accessibility settings of single views.
 */
package unnamed;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** Gives the view's accessibility importance back to the system to decide. */
    public static void clearState(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }
}
