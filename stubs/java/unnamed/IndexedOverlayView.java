/* Stand-in for an overlay view that lists the indexes of its selected and highlighted items. */
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class IndexedOverlayView extends View {
    public final List<Integer> selected = new ArrayList<>();
    public final List<Integer> highlighted = new ArrayList<>();

    public IndexedOverlayView(Context context) {
        super(context);
    }
}
