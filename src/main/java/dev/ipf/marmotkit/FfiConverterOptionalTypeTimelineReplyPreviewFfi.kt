/*
 * Converts TimelineReplyPreviewFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Handles a nullable TimelineReplyPreviewFfi by prefixing a tag to
 * FfiConverterTypeTimelineReplyPreviewFfi's encoding and checking that tag first when reading.
 */
public object FfiConverterOptionalTypeTimelineReplyPreviewFfi : FfiConverterRustBuffer<TimelineReplyPreviewFfi?> {
    override fun read(buf: ByteBuffer): TimelineReplyPreviewFfi? {
        // A missing preview costs one byte and ends the read here.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTimelineReplyPreviewFfi.read(buf)
    }

    override fun allocationSize(value: TimelineReplyPreviewFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTimelineReplyPreviewFfi.allocationSize(value)
        }
    }

    override fun write(value: TimelineReplyPreviewFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 marks a present preview; read would accept any nonzero byte, but write only
            // ever emits 1.
            buf.put(1)
            FfiConverterTypeTimelineReplyPreviewFfi.write(value, buf)
        }
    }
}
