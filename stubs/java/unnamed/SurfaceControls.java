/* Stand-in for the helper that applies a transaction on a root surface's next draw. */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class SurfaceControls {
    private SurfaceControls() {
    }

    public static boolean applyOnDraw(AttachedSurfaceControl root, SurfaceControl.Transaction transaction) {
        return root.applyTransactionOnDraw(transaction);
    }
}
