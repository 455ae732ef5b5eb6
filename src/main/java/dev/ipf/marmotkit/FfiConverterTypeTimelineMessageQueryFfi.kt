/*
 * Converts a timeline message query to and from a byte buffer as thirteen fields in a fixed order.
 * The order is group, text and sender filters, a since and until range, an attachment type, a
 * wall-clock flag, then a cursor group with before and after positions and message ids, and a
 * limit. Every field except attachmentType and searchWallClock goes through an optional-value
 * converter. read, allocationSize and write must list the fields in the same order, since the
 * buffer holds no names.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineMessageQueryFfi : FfiConverterRustBuffer<TimelineMessageQueryFfi> {
    override fun read(buf: ByteBuffer): TimelineMessageQueryFfi {
        return TimelineMessageQueryFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The total is a sum of thirteen terms, one per field; a new field has to be added here, in
     * read and in write, at the same position.
     */
    override fun allocationSize(value: TimelineMessageQueryFfi): ULong = (
            FfiConverterOptionalString.allocationSize(value.`groupIdHex`) +
            FfiConverterOptionalString.allocationSize(value.`search`) +
            FfiConverterOptionalString.allocationSize(value.`sender`) +
            FfiConverterOptionalULong.allocationSize(value.`since`) +
            FfiConverterOptionalULong.allocationSize(value.`until`) +
            FfiConverterUInt.allocationSize(value.`attachmentType`) +
            FfiConverterBoolean.allocationSize(value.`searchWallClock`) +
            FfiConverterOptionalString.allocationSize(value.`cursorGroupId`) +
            FfiConverterOptionalULong.allocationSize(value.`before`) +
            FfiConverterOptionalString.allocationSize(value.`beforeMessageId`) +
            FfiConverterOptionalULong.allocationSize(value.`after`) +
            FfiConverterOptionalString.allocationSize(value.`afterMessageId`) +
            FfiConverterOptionalUInt.allocationSize(value.`limit`)
    )

    override fun write(value: TimelineMessageQueryFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`groupIdHex`, buf)
            FfiConverterOptionalString.write(value.`search`, buf)
            FfiConverterOptionalString.write(value.`sender`, buf)
            FfiConverterOptionalULong.write(value.`since`, buf)
            FfiConverterOptionalULong.write(value.`until`, buf)
            // attachmentType and searchWallClock are written without an optional wrapper, so every
            // encoded query carries a value for both.
            FfiConverterUInt.write(value.`attachmentType`, buf)
            FfiConverterBoolean.write(value.`searchWallClock`, buf)
            FfiConverterOptionalString.write(value.`cursorGroupId`, buf)
            FfiConverterOptionalULong.write(value.`before`, buf)
            FfiConverterOptionalString.write(value.`beforeMessageId`, buf)
            FfiConverterOptionalULong.write(value.`after`, buf)
            FfiConverterOptionalString.write(value.`afterMessageId`, buf)
            FfiConverterOptionalUInt.write(value.`limit`, buf)
    }
}
