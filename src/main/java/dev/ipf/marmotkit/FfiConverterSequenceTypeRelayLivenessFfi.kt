/*
 * Converts List<RelayLivenessFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayLivenessFfi : FfiConverterRustBuffer<List<RelayLivenessFfi>> {
    override fun read(buf: ByteBuffer): List<RelayLivenessFfi> {
        val len = buf.getInt()
        // Elements are decoded in index order, and each one advances the buffer position, so the
        // element converter must consume exactly what its write produced.
        return List<RelayLivenessFfi>(len) {
            FfiConverterTypeRelayLivenessFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayLivenessFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRelayLivenessFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayLivenessFfi>, buf: ByteBuffer) {
        // The count goes first so read can size the list before decoding. The buffer needs
        // allocationSize(value) bytes left, or a put throws BufferOverflowException.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelayLivenessFfi.write(it, buf)
        }
    }
}
