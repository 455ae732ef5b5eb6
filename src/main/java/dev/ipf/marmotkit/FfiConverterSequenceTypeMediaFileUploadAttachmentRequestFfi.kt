/*
 * Converts List<MediaFileUploadAttachmentRequestFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * This object holds no state, so the single instance serves every call. Each element is delegated
 * to FfiConverterTypeMediaFileUploadAttachmentRequestFfi.
 */
public object FfiConverterSequenceTypeMediaFileUploadAttachmentRequestFfi : FfiConverterRustBuffer<List<MediaFileUploadAttachmentRequestFfi>> {
    override fun read(buf: ByteBuffer): List<MediaFileUploadAttachmentRequestFfi> {
        val len = buf.getInt()
        return List<MediaFileUploadAttachmentRequestFfi>(len) {
            FfiConverterTypeMediaFileUploadAttachmentRequestFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaFileUploadAttachmentRequestFfi>): ULong {
        val sizeForLength = 4UL
        // The element sizes are mapped to a list and then summed. Three elements of 8 bytes each
        // give 4 + 24 = 28.
        val sizeForItems = value.map { FfiConverterTypeMediaFileUploadAttachmentRequestFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaFileUploadAttachmentRequestFfi>, buf: ByteBuffer) {
        // buf needs allocationSize(value) bytes remaining; if fewer than 4 are left, putInt throws
        // BufferOverflowException before any element is written.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMediaFileUploadAttachmentRequestFfi.write(it, buf)
        }
    }
}
