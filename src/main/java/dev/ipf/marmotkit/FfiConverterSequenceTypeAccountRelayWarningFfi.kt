/*
 * Converts List<AccountRelayWarningFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountRelayWarningFfi : FfiConverterRustBuffer<List<AccountRelayWarningFfi>> {
    override fun read(buf: ByteBuffer): List<AccountRelayWarningFfi> {
        // A negative count read here makes List(len) throw IllegalArgumentException, and a short
        // buffer throws BufferUnderflowException from getInt.
        val len = buf.getInt()
        // Indexes are filled in ascending order, and each read starts where the previous element
        // ended.
        return List<AccountRelayWarningFfi>(len) {
            FfiConverterTypeAccountRelayWarningFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountRelayWarningFfi>): ULong {
        val sizeForLength = 4UL
        // An empty warning list still needs the 4 count bytes; sizes 6, 6 and 6 give 4 + 18 = 22.
        val sizeForItems = value.map { FfiConverterTypeAccountRelayWarningFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountRelayWarningFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountRelayWarningFfi.write(it, buf)
        }
    }
}
