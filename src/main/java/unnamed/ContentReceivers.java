/*
 * Hands content to a view's receive-content listeners: through the platform from API 31, through
 * androidx's ViewCompat before.
 */
package unnamed;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceivers {
    private ContentReceivers() {
    }

    /** Returns the part of the payload the view did not take, or null when it took all. */
    public static ContentInfoCompat dispatchContent(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo remaining = view.performReceiveContent(payload.toContentInfo());
            return remaining == null ? null : ContentInfoCompat.toContentInfoCompat(remaining);
        }
        return ViewCompat.performReceiveContent(view, payload);
    }
}
