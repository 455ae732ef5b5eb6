/*
 * Stand-in for Material's TextInputLayout: only its end icon area, which this build names n0.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndCompoundLayout n0;

    public TextInputLayout(Context context) {
        super(context);
        n0 = new EndCompoundLayout(context);
        addView(n0);
    }
}
