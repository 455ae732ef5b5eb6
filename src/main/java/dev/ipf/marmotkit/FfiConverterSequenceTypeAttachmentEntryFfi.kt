/*
 * Converts List<AttachmentEntryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentEntryFfi : FfiConverterRustBuffer<List<AttachmentEntryFfi>> {
    override fun read(buf: ByteBuffer): List<AttachmentEntryFfi> {
        // getInt reads the 4-byte count and throws BufferUnderflowException if the buffer runs
        // short.
        val len = buf.getInt()
        // Each initializer call reads the next entry in index order; len = 0 yields an empty list,
        // and a negative len makes the List constructor throw.
        return List<AttachmentEntryFfi>(len) {
            FfiConverterTypeAttachmentEntryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentEntryFfi>): ULong {
        val sizeForLength = 4UL
        // Entries of 14 and 2 bytes need 4 + 16 = 20 bytes in all.
        val sizeForItems = value.map { FfiConverterTypeAttachmentEntryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachmentEntryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAttachmentEntryFfi.write(it, buf)
        }
    }
}
