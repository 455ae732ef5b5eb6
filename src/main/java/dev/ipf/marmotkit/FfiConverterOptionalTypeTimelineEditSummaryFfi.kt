/*
 * Converts TimelineEditSummaryFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Gives TimelineEditSummaryFfi an optional encoding: a tag byte, followed by
 * FfiConverterTypeTimelineEditSummaryFfi's bytes only when a value is present.
 */
public object FfiConverterOptionalTypeTimelineEditSummaryFfi : FfiConverterRustBuffer<TimelineEditSummaryFfi?> {
    override fun read(buf: ByteBuffer): TimelineEditSummaryFfi? {
        // No value bytes follow a zero tag, so the next read starts immediately after it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineEditSummaryFfi.read(buf)
    }

    override fun allocationSize(value: TimelineEditSummaryFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Counts the tag as well as the summary; leaving out the 1 would undercount every
            // present value by one byte.
            return 1UL + FfiConverterTypeTimelineEditSummaryFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelineEditSummaryFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTimelineEditSummaryFfi.write(value, buf)
        }
    }
}
