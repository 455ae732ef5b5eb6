/*
 * Converts one page of edit history, a list of versions followed by a flag for whether older
 * versions remain, to and from a byte buffer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEditHistoryPageFfi : FfiConverterRustBuffer<TimelineEditHistoryPageFfi> {
    override fun read(buf: ByteBuffer): TimelineEditHistoryPageFfi {
        return TimelineEditHistoryPageFfi(
            FfiConverterSequenceTypeTimelineEditVersionFfi.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: TimelineEditHistoryPageFfi): ULong = (
            FfiConverterSequenceTypeTimelineEditVersionFfi.allocationSize(value.`versions`) +
            FfiConverterBoolean.allocationSize(value.`hasMoreBefore`)
    )

    /**
     * The list must come before the flag, since read consumes them in that order and the buffer
     * holds no field markers.
     */
    override fun write(value: TimelineEditHistoryPageFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeTimelineEditVersionFfi.write(value.`versions`, buf)
            FfiConverterBoolean.write(value.`hasMoreBefore`, buf)
    }
}
