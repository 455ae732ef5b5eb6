/*
 * Converts AccountAttachmentCursor? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Lets a cursor be absent by prefixing FfiConverterTypeAccountAttachmentCursor's encoding with a
 * marker byte. For null, allocationSize returns 1 and write emits just the 0 byte, so nothing of
 * the inner type is read or written. A present cursor takes 1 plus the inner allocation size.
 */
public object FfiConverterOptionalTypeAccountAttachmentCursor : FfiConverterRustBuffer<AccountAttachmentCursor?> {
    override fun read(buf: ByteBuffer): AccountAttachmentCursor? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAccountAttachmentCursor.read(buf)
    }

    override fun allocationSize(value: AccountAttachmentCursor?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAccountAttachmentCursor.allocationSize(value)
        }
    }

    override fun write(value: AccountAttachmentCursor?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAccountAttachmentCursor.write(value, buf)
        }
    }
}
