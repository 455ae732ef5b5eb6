/*
 * Converts List<TransportFanoutStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTransportFanoutStatusFfi : FfiConverterRustBuffer<List<TransportFanoutStatusFfi>> {
    override fun read(buf: ByteBuffer): List<TransportFanoutStatusFfi> {
        val len = buf.getInt()
        return List<TransportFanoutStatusFfi>(len) {
            FfiConverterTypeTransportFanoutStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<TransportFanoutStatusFfi>): ULong {
        // The count prefix takes four bytes whatever the list length.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTransportFanoutStatusFfi.allocationSize(it) }.sum()
        // Statuses of 12, 12 and 20 bytes give 4 + 44 = 48.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TransportFanoutStatusFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Statuses are written in iteration order, the same order read restores them by index.
        value.iterator().forEach {
            FfiConverterTypeTransportFanoutStatusFfi.write(it, buf)
        }
    }
}
