/* Stand-in for react-native-screens' ScreenFragment: the fragment of one screen (b0). */
package com.swmansion.rnscreens;

import unnamed.FragmentWrapper;

public class ScreenFragment implements FragmentWrapper {
  private final Screen screen;

  public ScreenFragment(Screen screen) {
    this.screen = screen;
  }

  public Screen b0() {
    return screen;
  }

  @Override
  public Object getFragment() {
    return this;
  }
}
