/*
 * Converts List<AccountAttachmentEntryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Delegates each AccountAttachmentEntryFfi to FfiConverterTypeAccountAttachmentEntryFfi and frames
 * the entries with the count, so read rebuilds the list entry by entry from the shared buffer
 * position.
 */
public object FfiConverterSequenceTypeAccountAttachmentEntryFfi : FfiConverterRustBuffer<List<AccountAttachmentEntryFfi>> {
    override fun read(buf: ByteBuffer): List<AccountAttachmentEntryFfi> {
        val len = buf.getInt()
        // len comes from the buffer; a negative value throws, and zero returns an empty list
        // without further reads.
        return List<AccountAttachmentEntryFfi>(len) {
            FfiConverterTypeAccountAttachmentEntryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountAttachmentEntryFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAccountAttachmentEntryFfi.allocationSize(it) }.sum()
        // For example, two entries of 10 bytes each give 4 + 20 = 24.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountAttachmentEntryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountAttachmentEntryFfi.write(it, buf)
        }
    }
}
