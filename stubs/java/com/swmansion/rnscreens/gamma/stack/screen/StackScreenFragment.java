/* Stand-in for react-native-screens' StackScreenFragment: the fragment of one stack screen (f1). */
package com.swmansion.rnscreens.gamma.stack.screen;

public class StackScreenFragment {
  public final StackScreen f1;

  public StackScreenFragment(StackScreen screen) {
    this.f1 = screen;
  }
}
