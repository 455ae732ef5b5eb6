/* Stand-in for the factory of surface transactions. */
package unnamed;

import android.view.SurfaceControl;

public final class Transactions {
    private Transactions() {
    }

    public static SurfaceControl.Transaction create() {
        return new SurfaceControl.Transaction();
    }
}
