/*
 * Converts List<MediaUploadAttachmentRequestFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Pairs the count prefix with FfiConverterTypeMediaUploadAttachmentRequestFfi for each element.
 * read and write keep the same order, so a round trip restores the list.
 */
public object FfiConverterSequenceTypeMediaUploadAttachmentRequestFfi : FfiConverterRustBuffer<List<MediaUploadAttachmentRequestFfi>> {
    override fun read(buf: ByteBuffer): List<MediaUploadAttachmentRequestFfi> {
        val len = buf.getInt()
        return List<MediaUploadAttachmentRequestFfi>(len) {
            FfiConverterTypeMediaUploadAttachmentRequestFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaUploadAttachmentRequestFfi>): ULong {
        val sizeForLength = 4UL
        // With no elements, only the 4-byte count is counted; with elements of 7 and 13 bytes, the
        // total is 24.
        val sizeForItems = value.map { FfiConverterTypeMediaUploadAttachmentRequestFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaUploadAttachmentRequestFfi>, buf: ByteBuffer) {
        // value.size is written as a signed 4-byte Int.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMediaUploadAttachmentRequestFfi.write(it, buf)
        }
    }
}
