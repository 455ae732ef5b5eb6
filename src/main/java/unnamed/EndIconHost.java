/*
 * The text field's end icon: the icon view and the long-click listener set on it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class EndIconHost {
    public final CheckableImageButton endIconView;
    public View.OnLongClickListener endIconLongClickListener;

    public EndIconHost(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }
}
