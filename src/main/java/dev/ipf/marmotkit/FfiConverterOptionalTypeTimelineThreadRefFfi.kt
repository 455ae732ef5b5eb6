/*
 * Converts TimelineThreadRefFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Optional encoding of TimelineThreadRefFfi: a tag byte, then
 * FfiConverterTypeTimelineThreadRefFfi's output when the ref exists.
 */
public object FfiConverterOptionalTypeTimelineThreadRefFfi : FfiConverterRustBuffer<TimelineThreadRefFfi?> {
    override fun read(buf: ByteBuffer): TimelineThreadRefFfi? {
        // Any tag other than 0 continues to the inner read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineThreadRefFfi.read(buf)
    }

    override fun allocationSize(value: TimelineThreadRefFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is the tag byte plus the inner size, matching write exactly.
            return 1UL + FfiConverterTypeTimelineThreadRefFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelineThreadRefFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Written before the ref so that read can branch on it.
            buf.put(1)
            FfiConverterTypeTimelineThreadRefFfi.write(value, buf)
        }
    }
}
