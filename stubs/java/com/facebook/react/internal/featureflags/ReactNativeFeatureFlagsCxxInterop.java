/*
 * Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: the native side that takes the
 * feature-flag overrides. It keeps the provider it was given.
 */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxInterop {
  private static Object provider;

  private ReactNativeFeatureFlagsCxxInterop() {}

  public static synchronized void override(Object overrides) {
    provider = overrides;
  }

  public static synchronized Object overrides() {
    return provider;
  }
}
