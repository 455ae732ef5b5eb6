/* The introspection of AudioStreamFileRecordingOptions: directory 0, uri 1, format 2. */
package unnamed

import expo.modules.audio.AudioStreamFileFormat
import expo.modules.audio.AudioStreamFileRecordingOptions
import expo.modules.audio.RecordingDirectory
import java.net.URL

/**
 * Lets generic record code read and write the fields of AudioStreamFileRecordingOptions by
 * position. describeRecord gets the record class, this accessor and the name and type pairs,
 * listed in the same order as the indices that getValue and setValue switch on. If a field is
 * added or reordered, the pairs and both when blocks have to change together.
 */
object AudioStreamFileRecordingOptionsIntrospection : PropertyAccessor {
    val introspectionData: IntrospectionData = describeRecord(
        AudioStreamFileRecordingOptions::class.java, this,
        "directory" to Types.OPTIONAL_ENUM, "uri" to Types.OPTIONAL_URL, "format" to Types.ENUM,
    )

    override fun getValue(index: Int, target: Any?): Any? {
        val options = target as AudioStreamFileRecordingOptions
        return when (index) {
            0 -> options.directory
            1 -> options.uri
            2 -> options.format
            else -> {
                // An index outside 0 to 2 is reported with its number as text and read as null, so
                // the caller gets no exception from here.
                UnexpectedValue.report(index.toString())
                null
            }
        }
    }

    override fun setValue(index: Int, target: Any?, value: Any?) {
        val options = target as AudioStreamFileRecordingOptions
        // Directory and uri take null, as their OPTIONAL types allow; format is cast to a non-null
        // type, so a null value at index 2 throws instead of being stored.
        when (index) {
            0 -> options.directory = value as RecordingDirectory?
            1 -> options.uri = value as URL?
            2 -> options.format = value as AudioStreamFileFormat
            else -> UnexpectedValue.report(index.toString())
        }
    }
}
