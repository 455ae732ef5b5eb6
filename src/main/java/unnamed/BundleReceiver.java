/*
 * Single-method callback that accepts a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleReceiver {
    void accept(Bundle bundle);
}
