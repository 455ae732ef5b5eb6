/* Stand-in for Expo Modules v2's React binding loader; there is no native library to load here. */
package io.github.expo.modules.v2.react;

public final class ExpoModulesV2React {
  private static volatile boolean loaded;

  private ExpoModulesV2React() {}

  public static void ensureLoaded() {
    loaded = true;
  }

  public static boolean isLoaded() {
    return loaded;
  }
}
