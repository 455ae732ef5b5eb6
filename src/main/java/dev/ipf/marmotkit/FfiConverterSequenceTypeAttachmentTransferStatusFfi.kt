/*
 * Converts List<AttachmentTransferStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentTransferStatusFfi : FfiConverterRustBuffer<List<AttachmentTransferStatusFfi>> {
    override fun read(buf: ByteBuffer): List<AttachmentTransferStatusFfi> {
        // A negative count read here causes IllegalArgumentException in List(len), and a short
        // buffer causes BufferUnderflowException in getInt.
        val len = buf.getInt()
        // The initializer is called once per index in order, with each call reading one status and
        // advancing buf.
        return List<AttachmentTransferStatusFfi>(len) {
            FfiConverterTypeAttachmentTransferStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentTransferStatusFfi>): ULong {
        val sizeForLength = 4UL
        // Three statuses of 4 bytes each need 4 + 12 = 16 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeAttachmentTransferStatusFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachmentTransferStatusFfi>, buf: ByteBuffer) {
        // The count goes out first, matching the order in which read expects the count and then
        // the elements.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAttachmentTransferStatusFfi.write(it, buf)
        }
    }
}
