/*
 * Converts List<AccountCatchUpResultFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountCatchUpResultFfi : FfiConverterRustBuffer<List<AccountCatchUpResultFfi>> {
    override fun read(buf: ByteBuffer): List<AccountCatchUpResultFfi> {
        // getInt consumes exactly 4 bytes and moves the buffer position, so the element reads
        // below start right after the count.
        val len = buf.getInt()
        // Elements are decoded strictly in sequence, because each read continues from where the
        // previous one stopped; len = 0 yields an empty list.
        return List<AccountCatchUpResultFfi>(len) {
            FfiConverterTypeAccountCatchUpResultFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountCatchUpResultFfi>): ULong {
        val sizeForLength = 4UL
        // Three results sized 10, 12 and 8 bytes give 4 + 30 = 34 bytes in all.
        val sizeForItems = value.map { FfiConverterTypeAccountCatchUpResultFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountCatchUpResultFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Writing in list order after the count matches the order in which read rebuilds the list.
        value.iterator().forEach {
            FfiConverterTypeAccountCatchUpResultFfi.write(it, buf)
        }
    }
}
