/*
 * Lists the stream-recording file formats. getFileExtension maps each format to the extension
 * matching its value.
 */
package expo.modules.audio

import expo.modules.kotlin.types.Enumerable

enum class AudioStreamFileFormat(val value: String) : Enumerable {
  WAV("wav"),
  PCM("pcm");

  fun getFileExtension(): String {
    return when (this) {
      WAV -> "wav"
      PCM -> "pcm"
    }
  }
}
