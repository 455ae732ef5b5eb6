/*
 * Converts List<AccountAttentionEntryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountAttentionEntryFfi : FfiConverterRustBuffer<List<AccountAttentionEntryFfi>> {
    override fun read(buf: ByteBuffer): List<AccountAttentionEntryFfi> {
        // The count comes first, so a buffer with fewer than 4 bytes left throws
        // BufferUnderflowException from getInt before any element is read.
        val len = buf.getInt()
        // List(len) runs the initializer for indexes 0 up to len - 1 in order, and each call
        // advances buf past one element; a negative count makes the List constructor throw
        // IllegalArgumentException.
        return List<AccountAttentionEntryFfi>(len) {
            FfiConverterTypeAccountAttentionEntryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountAttentionEntryFfi>): ULong {
        val sizeForLength = 4UL
        // The sum covers element sizes only, so an empty list still needs 4 bytes.
        val sizeForItems = value.map { FfiConverterTypeAccountAttentionEntryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountAttentionEntryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountAttentionEntryFfi.write(it, buf)
        }
    }
}
