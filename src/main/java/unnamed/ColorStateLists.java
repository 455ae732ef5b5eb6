/*
 * Loads color state lists by resource id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;

public final class ColorStateLists {
    private ColorStateLists() {
    }

    /** The color state list of the resource, or null when there is none. */
    public static ColorStateList load(Context context, int id) {
        try {
            return context.getColorStateList(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
