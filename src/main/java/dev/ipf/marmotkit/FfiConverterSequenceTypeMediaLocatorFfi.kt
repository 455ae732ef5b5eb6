/*
 * Converts List<MediaLocatorFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMediaLocatorFfi : FfiConverterRustBuffer<List<MediaLocatorFfi>> {
    override fun read(buf: ByteBuffer): List<MediaLocatorFfi> {
        val len = buf.getInt()
        // Elements are decoded back to back in index order, so the buffer must hold exactly the
        // layout that write produces. A negative count throws IllegalArgumentException.
        return List<MediaLocatorFfi>(len) {
            FfiConverterTypeMediaLocatorFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaLocatorFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list sizes to 4 bytes; one element of 15 bytes sizes to 19.
        val sizeForItems = value.map { FfiConverterTypeMediaLocatorFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaLocatorFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in iteration order, the same order in which read rebuilds them.
        value.iterator().forEach {
            FfiConverterTypeMediaLocatorFfi.write(it, buf)
        }
    }
}
