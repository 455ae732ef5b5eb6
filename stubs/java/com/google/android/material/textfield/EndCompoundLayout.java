/*
 * Stand-in for Material's end compound area of a text field: it holds the end icon, which this
 * build names r0.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {
    public final ImageButton r0;

    public EndCompoundLayout(Context context) {
        super(context);
        r0 = new ImageButton(context);
        addView(r0);
    }
}
