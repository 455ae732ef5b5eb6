/* Stand-in for an overlay view that marks items by index as selected or highlighted. */
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.HashSet;
import java.util.Set;

public class IndexedOverlayView extends View {
    public final Set<Integer> selected = new HashSet<>();
    public final Set<Integer> highlighted = new HashSet<>();

    public IndexedOverlayView(Context context) {
        super(context);
    }
}
