/*
 * Attribute sets read with obtainStyledAttributes, each in ascending attribute id order.
 */
package unnamed;

import com.draririo.app.R;

public final class Styleables {
    /**
     * A text appearance's size and spacing: 0 android:textSize, 1 android:letterSpacing,
     * 2 android:lineHeight, 3 letterSpacing, 4 lineHeight.
     */
    public static final int[] sizeAttrs = {android.R.attr.textSize, android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.letterSpacing, R.attr.lineHeight};

    private Styleables() {
    }
}
