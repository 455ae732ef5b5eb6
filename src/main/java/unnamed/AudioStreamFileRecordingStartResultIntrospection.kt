/* The introspection of AudioStreamFileRecordingStartResult: uri 0. */
package unnamed

import expo.modules.audio.AudioStreamFileRecordingStartResult
import java.net.URL

object AudioStreamFileRecordingStartResultIntrospection : PropertyAccessor {
    val introspectionData: IntrospectionData = describeRecord(
        AudioStreamFileRecordingStartResult::class.java, this, "uri" to Types.OPTIONAL_URL,
    )

    override fun getValue(index: Int, target: Any?): Any? {
        // The target must be an AudioStreamFileRecordingStartResult, or the cast throws
        // ClassCastException; any index but 0 is reported and gives null.
        if (index == 0) return (target as AudioStreamFileRecordingStartResult).uri
        UnexpectedValue.report(index.toString())
        return null
    }

    override fun setValue(index: Int, target: Any?, value: Any?) {
        // A value that is neither a URL nor null fails the cast before the field changes; any
        // other index is reported and writes nothing.
        if (index == 0) (target as AudioStreamFileRecordingStartResult).uri = value as URL?
        else UnexpectedValue.report(index.toString())
    }
}
