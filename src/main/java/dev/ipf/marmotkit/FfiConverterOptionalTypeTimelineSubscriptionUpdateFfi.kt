/*
 * Converts TimelineSubscriptionUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Tags a nullable TimelineSubscriptionUpdateFfi with one byte and defers the update body to
 * FfiConverterTypeTimelineSubscriptionUpdateFfi, keeping read, allocationSize and write in the
 * same order.
 */
public object FfiConverterOptionalTypeTimelineSubscriptionUpdateFfi : FfiConverterRustBuffer<TimelineSubscriptionUpdateFfi?> {
    override fun read(buf: ByteBuffer): TimelineSubscriptionUpdateFfi? {
        // The tag is read before anything else, so the buffer must be positioned at it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineSubscriptionUpdateFfi.read(buf)
    }

    override fun allocationSize(value: TimelineSubscriptionUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // For a 100-byte update this returns 101.
            return 1UL + FfiConverterTypeTimelineSubscriptionUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelineSubscriptionUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTimelineSubscriptionUpdateFfi.write(value, buf)
        }
    }
}
