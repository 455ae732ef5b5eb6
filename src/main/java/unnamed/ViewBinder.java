/*
 * Binds an item and its payload to a view.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, Object item, Object payload);
}
