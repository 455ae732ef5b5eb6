/*
 * Stand-in for AppCompat's Toolbar, built on the platform toolbar. u() is the name this build gives
 * to showing the overflow menu.
 */
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public boolean u() {
        return showOverflowMenu();
    }
}
