/*
 * Static helpers that read color lists, drawables and dimensions from styled attributes. Each
 * resource getter first loads by resource id through ColorStateLists or Drawables, and falls back
 * to the TypedArray's own getter when the attribute is missing, holds no resource id, or loading
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class ThemeAttrs {
    /**
     * Same lookup as getColorStateList, but takes the TypedArray from attributes.array and falls
     * back through StyledAttributes.
     */
    public static ColorStateList resolveColorStateList(Context context, StyledAttributes attributes, int i) {
        TypedArray typedArray = (TypedArray) attributes.array;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colors = ColorStateLists.load(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return attributes.getColorStateList(i);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colors = ColorStateLists.load(context, resourceId);
                if (colors != null) {
                    return colors;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = Drawables.load(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static int getThemeDimensionPixelSize(Context context, int i) {
        if (i != 0) {
            int[] attrs = Styleables.sizeAttrs;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, attrs);
            TypedValue typedValue = new TypedValue();
            // Index 4 is tried first and index 2 only when 4 holds no value; the array is recycled
            // before conversion because only the filled TypedValue is needed afterwards.
            boolean value = obtainStyledAttributes.getValue(4, typedValue);
            if (!value) {
                value = obtainStyledAttributes.getValue(2, typedValue);
            }
            obtainStyledAttributes.recycle();
            if (value) {
                int data = typedValue.data;
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, scaled here by display density alone,
                // ignoring font scale. Example: 14sp at density 2 gives 28 px even at font scale
                // 1.5.
                if (typedValue.getComplexUnit() == 2) {
                    return Math.round(TypedValue.complexToFloat(data) * context.getResources().getDisplayMetrics().density);
                }
                return TypedValue.complexToDimensionPixelSize(data, context.getResources().getDisplayMetrics());
            }
            // No value at either index yields 0, as does a zero style.
            return 0;
        }
        return 0;
    }

    public static boolean isLargeFontScale(Context context) {
        // Example: fontScale 1.3 counts as large, 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
