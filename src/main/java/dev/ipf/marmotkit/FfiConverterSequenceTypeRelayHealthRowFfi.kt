/*
 * Converts List<RelayHealthRowFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayHealthRowFfi : FfiConverterRustBuffer<List<RelayHealthRowFfi>> {
    override fun read(buf: ByteBuffer): List<RelayHealthRowFfi> {
        // The count is a signed 32-bit Int, and a negative value makes the List constructor throw
        // IllegalArgumentException before any element is read.
        val len = buf.getInt()
        return List<RelayHealthRowFfi>(len) {
            FfiConverterTypeRelayHealthRowFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayHealthRowFfi>): ULong {
        val sizeForLength = 4UL
        // Each row's size comes from its own converter. For two rows of 20 and 30 bytes the total
        // is 4 + 50 = 54, and an empty list needs just 4.
        val sizeForItems = value.map { FfiConverterTypeRelayHealthRowFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayHealthRowFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelayHealthRowFfi.write(it, buf)
        }
    }
}
