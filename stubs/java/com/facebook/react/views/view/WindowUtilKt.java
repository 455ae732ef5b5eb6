/* Stand-in for React Native's WindowUtil.kt: the edge-to-edge feature flag. */
package com.facebook.react.views.view;

public final class WindowUtilKt {
  private static volatile boolean edgeToEdgeFeatureFlagOn;

  private WindowUtilKt() {}

  public static void setEdgeToEdgeFeatureFlagOn() {
    edgeToEdgeFeatureFlagOn = true;
  }

  public static boolean isEdgeToEdgeFeatureFlagOn() {
    return edgeToEdgeFeatureFlagOn;
  }
}
