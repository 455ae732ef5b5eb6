/*
 * Converts List<MessageTagFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMessageTagFfi : FfiConverterRustBuffer<List<MessageTagFfi>> {
    override fun read(buf: ByteBuffer): List<MessageTagFfi> {
        // The count read here is the one write stores first, and reading it moves the position
        // onto the first element.
        val len = buf.getInt()
        return List<MessageTagFfi>(len) {
            FfiConverterTypeMessageTagFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MessageTagFfi>): ULong {
        val sizeForLength = 4UL
        // Three 6-byte elements size to 4 + 18 = 22; an empty list sizes to 4.
        val sizeForItems = value.map { FfiConverterTypeMessageTagFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MessageTagFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements go out in list order, so read rebuilds them at the same indices.
        value.iterator().forEach {
            FfiConverterTypeMessageTagFfi.write(it, buf)
        }
    }
}
