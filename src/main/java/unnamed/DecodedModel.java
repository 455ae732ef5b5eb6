/* An image model that is an already decoded drawable. */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DecodedModel {
    public final Drawable drawable;

    public DecodedModel(Drawable drawable) {
        this.drawable = drawable;
    }
}
