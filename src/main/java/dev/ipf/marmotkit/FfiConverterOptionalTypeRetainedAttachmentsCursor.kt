/*
 * Converts RetainedAttachmentsCursor? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Lets a RetainedAttachmentsCursor be absent by tagging it with one byte;
 * FfiConverterTypeRetainedAttachmentsCursor handles the cursor itself.
 */
public object FfiConverterOptionalTypeRetainedAttachmentsCursor : FfiConverterRustBuffer<RetainedAttachmentsCursor?> {
    override fun read(buf: ByteBuffer): RetainedAttachmentsCursor? {
        // The tag byte is consumed in both branches, so a null cursor still moves the buffer
        // forward by one.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRetainedAttachmentsCursor.read(buf)
    }

    override fun allocationSize(value: RetainedAttachmentsCursor?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRetainedAttachmentsCursor.allocationSize(value)
        }
    }

    override fun write(value: RetainedAttachmentsCursor?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Non-null cursors get tag 1 followed directly by the inner encoding.
            buf.put(1)
            FfiConverterTypeRetainedAttachmentsCursor.write(value, buf)
        }
    }
}
