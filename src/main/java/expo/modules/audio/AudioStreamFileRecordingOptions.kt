/*
 * Options that an Expo Record fills from a JavaScript object to start writing an audio stream to a
 * file. Both location fields may stay null.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectionProvider
import unnamed.AudioStreamFileRecordingOptionsIntrospection

class AudioStreamFileRecordingOptions : Record, IntrospectionProvider {
  @Field
  var directory: RecordingDirectory? = null

  @Field
  var uri: URL? = null

  /**
   * Used when the caller leaves format out.
   */
  @Field
  var format: AudioStreamFileFormat = AudioStreamFileFormat.WAV

  override val introspectionData: IntrospectionData
    get() = AudioStreamFileRecordingOptionsIntrospection.introspectionData
}
