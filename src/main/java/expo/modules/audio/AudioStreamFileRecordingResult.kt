/*
 * Result record describing the file produced by a stream recording: where it is, byte size,
 * duration, channels, sample rate and encoding.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectionProvider
import unnamed.AudioStreamFileRecordingResultIntrospection

class AudioStreamFileRecordingResult : Record, IntrospectionProvider {
  @Field
  var uri: URL? = null

  @Field
  var size: Long = 0L

  @Field
  var duration: Double = 0.0

  @Field
  var channels: Int = 0

  @Field
  var sampleRate: Int = 0

  /**
   * Like the zero numeric defaults above, FLOAT32 stays in place for any field that is never
   * assigned.
   */
  @Field
  var encoding: AudioStreamEncoding = AudioStreamEncoding.FLOAT32

  override val introspectionData: IntrospectionData
    get() = AudioStreamFileRecordingResultIntrospection.introspectionData
}
