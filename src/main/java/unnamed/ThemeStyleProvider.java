/*
 * Picks the theme style for a named screen: ThemeResolver works out the style from the requested
 * mode, and styleFor records it. A mode that is neither "dark" nor "light" follows the system
 * night mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.HashMap;
import java.util.Map;

public class ThemeStyleProvider {
    /** The style last chosen for each name. */
    public static final Map styles = new HashMap();
    public final Context context;

    public ThemeStyleProvider(Context context) {
        this.context = context;
    }

    /** "dark" while the system is in night mode, "light" otherwise. */
    public String defaultMode() {
        int nightMode = this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light";
    }

    /** Records the style chosen for the name and returns its resource id. */
    public Object styleFor(int style, String name) {
        styles.put(name, style);
        return style;
    }
}
