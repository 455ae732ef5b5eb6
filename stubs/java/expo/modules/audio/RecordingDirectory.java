/* Stand-in for expo-audio's RecordingDirectory: where a stream recording's file goes. */
package expo.modules.audio;

import expo.modules.kotlin.types.Enumerable;

public enum RecordingDirectory implements Enumerable {
  CACHE,
  DOCUMENT
}
