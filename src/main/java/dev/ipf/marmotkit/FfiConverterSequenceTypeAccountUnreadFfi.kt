/*
 * Converts List<AccountUnreadFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountUnreadFfi : FfiConverterRustBuffer<List<AccountUnreadFfi>> {
    override fun read(buf: ByteBuffer): List<AccountUnreadFfi> {
        // Fewer than 4 remaining bytes make getInt throw BufferUnderflowException before any
        // element is read.
        val len = buf.getInt()
        // Each index from 0 to len - 1 triggers one element read in order, and a negative len is
        // rejected by the List constructor.
        return List<AccountUnreadFfi>(len) {
            FfiConverterTypeAccountUnreadFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountUnreadFfi>): ULong {
        val sizeForLength = 4UL
        // The sum of no sizes is 0, so an empty list needs only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeAccountUnreadFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountUnreadFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountUnreadFfi.write(it, buf)
        }
    }
}
