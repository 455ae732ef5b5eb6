/*
 * Converts List<AccountRelayHealthFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountRelayHealthFfi : FfiConverterRustBuffer<List<AccountRelayHealthFfi>> {
    override fun read(buf: ByteBuffer): List<AccountRelayHealthFfi> {
        // After the count, the buffer position sits at the first element, which the loop below
        // consumes.
        val len = buf.getInt()
        // Each initializer call reads one element and advances buf, so the order of the calls is
        // the order of the encoded data; a count of zero returns an empty list without touching
        // buf again.
        return List<AccountRelayHealthFfi>(len) {
            FfiConverterTypeAccountRelayHealthFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountRelayHealthFfi>): ULong {
        val sizeForLength = 4UL
        // With one element of 9 bytes the buffer needs 4 + 9 = 13 bytes.
        val sizeForItems = value.map { FfiConverterTypeAccountRelayHealthFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountRelayHealthFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountRelayHealthFfi.write(it, buf)
        }
    }
}
