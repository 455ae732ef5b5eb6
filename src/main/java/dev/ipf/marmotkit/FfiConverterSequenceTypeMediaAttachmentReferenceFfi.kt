/*
 * Converts List<MediaAttachmentReferenceFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMediaAttachmentReferenceFfi : FfiConverterRustBuffer<List<MediaAttachmentReferenceFfi>> {
    override fun read(buf: ByteBuffer): List<MediaAttachmentReferenceFfi> {
        // The count is read first and moves the buffer position onto the first element. List()
        // then calls FfiConverterTypeMediaAttachmentReferenceFfi.read once per index, in order,
        // and each read starts where the previous one stopped. A negative count makes List() throw
        // IllegalArgumentException.
        val len = buf.getInt()
        return List<MediaAttachmentReferenceFfi>(len) {
            FfiConverterTypeMediaAttachmentReferenceFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaAttachmentReferenceFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; two elements of 10 and 6 bytes need 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeMediaAttachmentReferenceFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaAttachmentReferenceFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMediaAttachmentReferenceFfi.write(it, buf)
        }
    }
}
