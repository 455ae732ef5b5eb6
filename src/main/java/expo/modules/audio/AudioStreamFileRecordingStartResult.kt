/*
 * Result record returned when a stream file recording starts. It carries only the file URI, which
 * stays null unless it is assigned.
 */
package expo.modules.audio

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import java.net.URL
import unnamed.IntrospectionData
import unnamed.IntrospectionProvider
import unnamed.AudioStreamFileRecordingStartResultIntrospection

class AudioStreamFileRecordingStartResult : Record, IntrospectionProvider {
  @Field
  var uri: URL? = null

  override val introspectionData: IntrospectionData
    get() = AudioStreamFileRecordingStartResultIntrospection.introspectionData
}
