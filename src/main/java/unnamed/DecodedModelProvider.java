/*
 * Factory that wraps one Drawable in a new DecodedModel on each create() call. Providers compare
 * by value: two are equal when their drawables are equal, and the hash is the drawable's own.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DecodedModelProvider implements ModelProvider {
    public final Drawable drawable;

    public DecodedModelProvider(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object create() {
        return new DecodedModel(this.drawable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedModelProvider)) {
            return false;
        }
        DecodedModelProvider decodedModelProvider = (DecodedModelProvider) obj;
        return ObjectEquality.isEqual(this.drawable, decodedModelProvider.drawable);
    }

    @Override
    public final int hashCode() {
        // Calls the drawable directly, so hashing needs a non-null drawable.
        return this.drawable.hashCode();
    }

    @Override
    public final String toString() {
        return "DecodedModelProvider(drawable=" + this.drawable + ")";
    }
}
