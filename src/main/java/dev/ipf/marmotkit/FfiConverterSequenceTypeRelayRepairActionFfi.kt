/*
 * Converts List<RelayRepairActionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayRepairActionFfi : FfiConverterRustBuffer<List<RelayRepairActionFfi>> {
    override fun read(buf: ByteBuffer): List<RelayRepairActionFfi> {
        val len = buf.getInt()
        return List<RelayRepairActionFfi>(len) {
            FfiConverterTypeRelayRepairActionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayRepairActionFfi>): ULong {
        // Four bytes hold the element count that write puts with putInt.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelayRepairActionFfi.allocationSize(it) }.sum()
        // With three actions of 8 bytes each this returns 4 + 24 = 28, and an empty list returns
        // 4, the count alone.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayRepairActionFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Iteration order here matches the index order read rebuilds, so a round trip keeps every
        // action in its place.
        value.iterator().forEach {
            FfiConverterTypeRelayRepairActionFfi.write(it, buf)
        }
    }
}
