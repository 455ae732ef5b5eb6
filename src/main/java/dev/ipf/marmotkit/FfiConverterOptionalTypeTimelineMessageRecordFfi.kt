/*
 * Converts TimelineMessageRecordFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Converts TimelineMessageRecordFfi? with a presence tag in front of the encoding from
 * FfiConverterTypeTimelineMessageRecordFfi; the three methods share that layout.
 */
public object FfiConverterOptionalTypeTimelineMessageRecordFfi : FfiConverterRustBuffer<TimelineMessageRecordFfi?> {
    override fun read(buf: ByteBuffer): TimelineMessageRecordFfi? {
        // Nonzero tags, including values above 1, are read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineMessageRecordFfi.read(buf)
    }

    override fun allocationSize(value: TimelineMessageRecordFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For example, a 64-byte record gives 1 + 64 = 65.
            return 1UL + FfiConverterTypeTimelineMessageRecordFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelineMessageRecordFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Read relies on this order: the tag first, the record second.
            buf.put(1)
            FfiConverterTypeTimelineMessageRecordFfi.write(value, buf)
        }
    }
}
