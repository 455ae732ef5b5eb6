/*
 * Loads drawables by resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class Drawables {
    private Drawables() {
    }

    /** The drawable of the resource, or null when there is none. */
    public static Drawable load(Context context, int id) {
        try {
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
