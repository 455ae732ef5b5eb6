/*
 * Converts TimelinePageFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeTimelinePageFfi : FfiConverterRustBuffer<TimelinePageFfi?> {
    override fun read(buf: ByteBuffer): TimelinePageFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelinePageFfi.read(buf)
    }

    override fun allocationSize(value: TimelinePageFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTimelinePageFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelinePageFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTimelinePageFfi.write(value, buf)
        }
    }
}
