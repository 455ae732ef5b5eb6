/*
 * Converts List<String> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Each string is handled by FfiConverterString; read, allocationSize and write walk the list in
 * the same index order.
 */
public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val sizeForLength = 4UL
        // An empty list sizes to 4, which FfiConverterSequenceSequenceString counts for each empty
        // inner list.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        // The count goes first so read knows how many strings to take.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
