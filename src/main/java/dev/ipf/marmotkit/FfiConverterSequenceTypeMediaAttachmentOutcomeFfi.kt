/*
 * Converts List<MediaAttachmentOutcomeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read consumes the leading count and then reads each FfiConverterTypeMediaAttachmentOutcomeFfi
 * element in turn, so list order equals buffer order. write produces that layout, count first.
 * allocationSize sums the element sizes and adds 4, and write fills exactly that many bytes;
 * outcomes of 16 and 24 bytes need 44.
 */
public object FfiConverterSequenceTypeMediaAttachmentOutcomeFfi : FfiConverterRustBuffer<List<MediaAttachmentOutcomeFfi>> {
    override fun read(buf: ByteBuffer): List<MediaAttachmentOutcomeFfi> {
        val len = buf.getInt()
        return List<MediaAttachmentOutcomeFfi>(len) {
            FfiConverterTypeMediaAttachmentOutcomeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaAttachmentOutcomeFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMediaAttachmentOutcomeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaAttachmentOutcomeFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMediaAttachmentOutcomeFfi.write(it, buf)
        }
    }
}
