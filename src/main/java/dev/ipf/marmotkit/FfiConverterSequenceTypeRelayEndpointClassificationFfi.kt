/*
 * Converts List<RelayEndpointClassificationFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRelayEndpointClassificationFfi : FfiConverterRustBuffer<List<RelayEndpointClassificationFfi>> {
    override fun read(buf: ByteBuffer): List<RelayEndpointClassificationFfi> {
        val len = buf.getInt()
        // Elements are read sequentially, each from where the previous one ended, so the bytes
        // must follow write's layout exactly. A negative count makes List() throw
        // IllegalArgumentException.
        return List<RelayEndpointClassificationFfi>(len) {
            FfiConverterTypeRelayEndpointClassificationFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RelayEndpointClassificationFfi>): ULong {
        val sizeForLength = 4UL
        // Two elements of 14 bytes give 4 + 28 = 32; no elements give 4.
        val sizeForItems = value.map { FfiConverterTypeRelayEndpointClassificationFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RelayEndpointClassificationFfi>, buf: ByteBuffer) {
        // The count comes first, then the elements in list order.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRelayEndpointClassificationFfi.write(it, buf)
        }
    }
}
