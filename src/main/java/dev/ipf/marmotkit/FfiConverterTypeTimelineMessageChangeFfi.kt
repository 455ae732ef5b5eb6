/*
 * Converts a timeline change to and from a byte buffer; the change is either an upsert carrying a
 * trigger and a message record, or a removal carrying a hex message id and a reason. Each value
 * begins with an Int tag, 1 for Upsert and 2 for Remove, followed by that variant's fields. read
 * picks the variant by the tag, while write and allocationSize pick it by the Kotlin type.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineMessageChangeFfi : FfiConverterRustBuffer<TimelineMessageChangeFfi> {
    override fun read(buf: ByteBuffer): TimelineMessageChangeFfi {
        // Any tag other than 1 or 2 makes error throw IllegalStateException instead of returning a
        // value.
        return when (buf.getInt()) {
            1 -> TimelineMessageChangeFfi.Upsert(
                FfiConverterTypeTimelineUpdateTriggerFfi.read(buf),
                FfiConverterTypeTimelineMessageRecordFfi.read(buf),
            )
            2 -> TimelineMessageChangeFfi.Remove(
                FfiConverterString.read(buf),
                FfiConverterTypeTimelineRemoveReasonFfi.read(buf),
            )
            else -> error("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch adds 4 bytes for the tag, so a Remove needs 4 plus the id string's size plus the
     * reason's size.
     */
    override fun allocationSize(value: TimelineMessageChangeFfi): ULong = when (value) {
        is TimelineMessageChangeFfi.Upsert -> (
            // Size of the Int indicating the variant
            4UL +
            FfiConverterTypeTimelineUpdateTriggerFfi.allocationSize(value.`trigger`) +
            FfiConverterTypeTimelineMessageRecordFfi.allocationSize(value.`message`)
        )
        is TimelineMessageChangeFfi.Remove -> (
            // Size of the Int indicating the variant
            4UL +
            FfiConverterString.allocationSize(value.`messageIdHex`) +
            FfiConverterTypeTimelineRemoveReasonFfi.allocationSize(value.`reason`)
        )
    }

    override fun write(value: TimelineMessageChangeFfi, buf: ByteBuffer) {
        when (value) {
            is TimelineMessageChangeFfi.Upsert -> {
                buf.putInt(1)
                FfiConverterTypeTimelineUpdateTriggerFfi.write(value.`trigger`, buf)
                FfiConverterTypeTimelineMessageRecordFfi.write(value.`message`, buf)
            }
            is TimelineMessageChangeFfi.Remove -> {
                buf.putInt(2)
                FfiConverterString.write(value.`messageIdHex`, buf)
                FfiConverterTypeTimelineRemoveReasonFfi.write(value.`reason`, buf)
            }
        }.let { /* this makes the `when` an expression, and ensures it has complete coverage */ }
    }

}
