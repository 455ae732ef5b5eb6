/*
 * Converts List<AttachmentLocalTargetFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentLocalTargetFfi : FfiConverterRustBuffer<List<AttachmentLocalTargetFfi>> {
    override fun read(buf: ByteBuffer): List<AttachmentLocalTargetFfi> {
        // After the count, buf is positioned at the first target, which the initializer reads
        // first.
        val len = buf.getInt()
        // Targets are decoded in ascending index order, each read continuing where the previous
        // one ended; a negative count throws IllegalArgumentException.
        return List<AttachmentLocalTargetFfi>(len) {
            FfiConverterTypeAttachmentLocalTargetFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentLocalTargetFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and targets of 5, 5 and 10 bytes need 4 + 20 = 24.
        val sizeForItems = value.map { FfiConverterTypeAttachmentLocalTargetFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachmentLocalTargetFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAttachmentLocalTargetFfi.write(it, buf)
        }
    }
}
