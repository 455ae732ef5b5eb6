/*
 * Styled attribute values read from a TypedArray.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Wraps a TypedArray: getColorStateList passes the attribute index straight to it, and the public
 * array field serves any other lookup.
 */
public final class StyledAttributes {
    public final TypedArray array;

    public StyledAttributes(TypedArray array) {
        this.array = array;
    }

    public ColorStateList getColorStateList(int index) {
        return this.array.getColorStateList(index);
    }
}
