/* Stand-in for expo-audio's InterruptionMode: how the app's audio shares the output with other apps. */
package expo.modules.audio;

public enum InterruptionMode {
  MIX_WITH_OTHERS,
  DO_NOT_MIX,
  DUCK_OTHERS,
  DO_NOT_MIX_PERSISTENT
}
