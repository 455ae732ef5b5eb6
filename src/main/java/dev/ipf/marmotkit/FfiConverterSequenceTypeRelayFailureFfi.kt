/*
 * Converts List<RelayFailureFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * A stateless singleton: the count prefix is handled here, the element bytes come from
 * FfiConverterTypeRelayFailureFfi, and the order is the same in both directions.
 */
public object FfiConverterSequenceTypeRelayFailureFfi : FfiConverterRustBuffer<List<RelayFailureFfi>> {
    override fun read(buf: ByteBuffer): List<RelayFailureFfi> {
        val len = buf.getInt()
        // A negative count throws IllegalArgumentException.
        return List<RelayFailureFfi>(len) {
            FfiConverterTypeRelayFailureFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayFailureFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; elements of 10 and 20 bytes need 34.
        val sizeForItems = value.map { FfiConverterTypeRelayFailureFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayFailureFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements follow the count in list order.
        value.iterator().forEach {
            FfiConverterTypeRelayFailureFfi.write(it, buf)
        }
    }
}
