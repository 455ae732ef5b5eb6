/*
 * Clears the end icon's long-click handling on the host when kind is 0 and does nothing for any
 * other kind.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupTask extends EndIconDelegate {
    public final int kind;

    public EndIconCleanupTask(EndIconHost endIconHost, int i) {
        super(endIconHost);
        this.kind = i;
    }

    @Override
    public void cleanup() {
        switch (this.kind) {
            case 0:
                EndIconHost endIconHost = this.host;
                // The stored listener, the view's listener and the accessibility delegate are all
                // cleared, so no earlier handler stays attached to the icon.
                endIconHost.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = endIconHost.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                ViewCompatHelper.setAccessibilityDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
