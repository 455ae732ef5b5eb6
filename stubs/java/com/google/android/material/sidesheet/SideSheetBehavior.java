/* Stand-in for Material's SideSheetBehavior: p holds the sheet view, z settles it to a state. */
package com.google.android.material.sidesheet;

import android.view.View;
import java.lang.ref.WeakReference;

public class SideSheetBehavior {
  public WeakReference<View> p;
  public int state = 5;

  public void z(int state, View child, boolean animate) {
    this.state = state;
    child.setVisibility(state == 5 ? View.GONE : View.VISIBLE);
  }
}
