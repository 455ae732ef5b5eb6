/*
 * Converts List<AccountSummaryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountSummaryFfi : FfiConverterRustBuffer<List<AccountSummaryFfi>> {
    override fun read(buf: ByteBuffer): List<AccountSummaryFfi> {
        // getInt takes the next 4 bytes as the element count and moves the position past them.
        val len = buf.getInt()
        // The initializer is called len times in index order, with every call reading one summary
        // from buf, so the list keeps the encoded order; negative len throws
        // IllegalArgumentException.
        return List<AccountSummaryFfi>(len) {
            FfiConverterTypeAccountSummaryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountSummaryFfi>): ULong {
        val sizeForLength = 4UL
        // Element sizes 15 and 25 give 4 + 40 = 44 bytes, and an empty list gives 4.
        val sizeForItems = value.map { FfiConverterTypeAccountSummaryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountSummaryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountSummaryFfi.write(it, buf)
        }
    }
}
