/*
 * Converts an edit summary, made of an edit count, the latest edit's hex message id and an edit
 * time, to and from a byte buffer, handing each field to its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEditSummaryFfi : FfiConverterRustBuffer<TimelineEditSummaryFfi> {
    override fun read(buf: ByteBuffer): TimelineEditSummaryFfi {
        return TimelineEditSummaryFfi(
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: TimelineEditSummaryFfi): ULong = (
            FfiConverterULong.allocationSize(value.`editCount`) +
            FfiConverterString.allocationSize(value.`latestEditMessageIdHex`) +
            FfiConverterULong.allocationSize(value.`editedAt`)
    )

    /**
     * Field order here must mirror read and allocationSize; the buffer carries no names, so a swap
     * would misread every later value.
     */
    override fun write(value: TimelineEditSummaryFfi, buf: ByteBuffer) {
            FfiConverterULong.write(value.`editCount`, buf)
            FfiConverterString.write(value.`latestEditMessageIdHex`, buf)
            FfiConverterULong.write(value.`editedAt`, buf)
    }
}
