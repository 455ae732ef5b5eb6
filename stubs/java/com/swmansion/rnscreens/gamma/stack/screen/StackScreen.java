/* Stand-in for react-native-screens' StackScreen: a screen of a native stack, known by its key. */
package com.swmansion.rnscreens.gamma.stack.screen;

public class StackScreen {
  private final String screenKey;

  public StackScreen(String screenKey) {
    this.screenKey = screenKey;
  }

  public String getScreenKey() {
    return screenKey;
  }
}
