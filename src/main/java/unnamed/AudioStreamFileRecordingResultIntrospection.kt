/*
 * The introspection of AudioStreamFileRecordingResult: uri 0, size 1, duration 2, channels 3,
 * sampleRate 4, encoding 5.
 */
package unnamed

import expo.modules.audio.AudioStreamEncoding
import expo.modules.audio.AudioStreamFileRecordingResult
import java.net.URL

/**
 * Lets generic record code read and write the six fields of AudioStreamFileRecordingResult by
 * position. The name and type pairs given to describeRecord are in the same order as the indices
 * used by getValue and setValue. Any change to the fields has to update the pairs and both when
 * blocks in step.
 */
object AudioStreamFileRecordingResultIntrospection : PropertyAccessor {
    val introspectionData: IntrospectionData = describeRecord(
        AudioStreamFileRecordingResult::class.java, this,
        "uri" to Types.OPTIONAL_URL, "size" to Types.LONG, "duration" to Types.DOUBLE,
        "channels" to Types.INT, "sampleRate" to Types.INT, "encoding" to Types.ENUM,
    )

    override fun getValue(index: Int, target: Any?): Any? {
        val result = target as AudioStreamFileRecordingResult
        return when (index) {
            0 -> result.uri
            1 -> result.size
            2 -> result.duration
            3 -> result.channels
            4 -> result.sampleRate
            5 -> result.encoding
            else -> {
                // An index outside 0 to 5 is reported with its number as text and read as null,
                // without throwing.
                UnexpectedValue.report(index.toString())
                null
            }
        }
    }

    override fun setValue(index: Int, target: Any?, value: Any?) {
        val result = target as AudioStreamFileRecordingResult
        when (index) {
            // Only uri takes null. The other casts are to non-null types, so a null value throws.
            // A boxed number of another type, such as an Int given for size, fails the cast and is
            // not converted.
            0 -> result.uri = value as URL?
            1 -> result.size = value as Long
            2 -> result.duration = value as Double
            3 -> result.channels = value as Int
            4 -> result.sampleRate = value as Int
            5 -> result.encoding = value as AudioStreamEncoding
            else -> UnexpectedValue.report(index.toString())
        }
    }
}
