/*
 * Hands content to a view's receive-content listeners.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceivers {
    private ContentReceivers() {
    }

    /** Returns the part of the payload the view did not take, or null when it took all. */
    public static ContentInfoCompat dispatchContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
