/*
 * The binder interface a media session calls on its controllers.
 */
package unnamed;

import android.os.IInterface;

public interface MediaControllerCallback extends IInterface {
}
