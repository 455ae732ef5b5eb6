/* Stand-in for react-native-reanimated's pseudo-selector manager: which view carries the pseudo styles of which (c links them). */
package com.swmansion.reanimated.pseudoSelectors;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public class PseudoSelectorManager {
  public final Map<View, View> pseudoViews = new HashMap<>();

  public static void c(PseudoSelectorManager manager, View view, View pseudoView) {
    manager.pseudoViews.put(view, pseudoView);
  }
}
