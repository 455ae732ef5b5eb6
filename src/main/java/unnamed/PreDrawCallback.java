/*
 * Pre-draw listeners. Kind 4 holds back drawing of the content view while the splash screen is
 * kept, then removes itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
  public final int kind;
  public final View view;

  public PreDrawCallback(int kind, View view) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public boolean onPreDraw() {
    if (kind == 4) {
      if (LaunchTracker.keepOnScreen) {
        return false;
      }
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    return true;
  }
}
