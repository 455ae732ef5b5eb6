/* Stand-in for expo-audio's AudioStreamEncoding: the sample encoding of a recorded stream. */
package expo.modules.audio;

import expo.modules.kotlin.types.Enumerable;

public enum AudioStreamEncoding implements Enumerable {
  FLOAT32
}
