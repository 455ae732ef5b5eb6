/*
 * Converts List<AppBlobEndpointFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAppBlobEndpointFfi : FfiConverterRustBuffer<List<AppBlobEndpointFfi>> {
    override fun read(buf: ByteBuffer): List<AppBlobEndpointFfi> {
        // The element count comes first, and reading it advances buf to the first element.
        val len = buf.getInt()
        // Elements are rebuilt in ascending index order, each read continuing from the previous
        // one's end; a negative count throws IllegalArgumentException.
        return List<AppBlobEndpointFfi>(len) {
            FfiConverterTypeAppBlobEndpointFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AppBlobEndpointFfi>): ULong {
        val sizeForLength = 4UL
        // Sizes 11 and 13 give 4 + 24 = 28 bytes, while an empty list gives 4.
        val sizeForItems = value.map { FfiConverterTypeAppBlobEndpointFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AppBlobEndpointFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAppBlobEndpointFfi.write(it, buf)
        }
    }
}
