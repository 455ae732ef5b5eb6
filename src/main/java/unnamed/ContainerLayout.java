/*
 * The layout whose children AccessibilityChangeListener resets when accessibility is turned off.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
