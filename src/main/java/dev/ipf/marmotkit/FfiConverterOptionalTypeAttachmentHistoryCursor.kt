/*
 * Converts AttachmentHistoryCursor? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Encodes an optional AttachmentHistoryCursor as one marker byte followed, when not null, by
 * FfiConverterTypeAttachmentHistoryCursor's encoding. A null cursor costs exactly one byte in both
 * allocationSize and write. A present one costs one more than the inner converter reports.
 */
public object FfiConverterOptionalTypeAttachmentHistoryCursor : FfiConverterRustBuffer<AttachmentHistoryCursor?> {
    override fun read(buf: ByteBuffer): AttachmentHistoryCursor? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachmentHistoryCursor.read(buf)
    }

    override fun allocationSize(value: AttachmentHistoryCursor?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAttachmentHistoryCursor.allocationSize(value)
        }
    }

    override fun write(value: AttachmentHistoryCursor?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachmentHistoryCursor.write(value, buf)
        }
    }
}
