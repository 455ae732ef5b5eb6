/* Stand-in for react-native-screens' Screen: only its activity state. */
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class Screen {
  private ScreenActivityState activityState = ScreenActivityState.INACTIVE;

  public ScreenActivityState getActivityState() {
    return activityState;
  }

  public void setActivityState(ScreenActivityState activityState) {
    this.activityState = activityState;
  }
}
