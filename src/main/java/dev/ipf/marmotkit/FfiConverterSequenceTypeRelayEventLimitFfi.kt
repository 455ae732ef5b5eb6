/*
 * Converts List<RelayEventLimitFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayEventLimitFfi : FfiConverterRustBuffer<List<RelayEventLimitFfi>> {
    override fun read(buf: ByteBuffer): List<RelayEventLimitFfi> {
        val len = buf.getInt()
        // A negative len throws IllegalArgumentException; otherwise, len elements are read in
        // index order from the current position.
        return List<RelayEventLimitFfi>(len) {
            FfiConverterTypeRelayEventLimitFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayEventLimitFfi>): ULong {
        val sizeForLength = 4UL
        // Three elements of 6 bytes each sum to 4 + 18 = 22.
        val sizeForItems = value.map { FfiConverterTypeRelayEventLimitFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayEventLimitFfi>, buf: ByteBuffer) {
        // buf needs allocationSize(value) bytes free; putInt throws BufferOverflowException if
        // fewer than 4 remain.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelayEventLimitFfi.write(it, buf)
        }
    }
}
