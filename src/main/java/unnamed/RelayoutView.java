/*
 * A view that is measured and laid out again at its current bounds after its content changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class RelayoutView extends View {
    public RelayoutView(Context context) {
        super(context);
    }
}
