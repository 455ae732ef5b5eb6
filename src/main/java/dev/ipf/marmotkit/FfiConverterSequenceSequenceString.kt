/*
 * Converts List<List<String>> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Encodes a list of string lists as an outer count followed by each inner list via
 * FfiConverterSequenceString, so every inner list carries its own count.
 */
public object FfiConverterSequenceSequenceString : FfiConverterRustBuffer<List<List<String>>> {
    override fun read(buf: ByteBuffer): List<List<String>> {
        val len = buf.getInt()
        return List<List<String>>(len) {
            FfiConverterSequenceString.read(buf)
        }
    }

    override fun allocationSize(value: List<List<String>>): ULong {
        val sizeForLength = 4UL
        // For example, two empty inner lists give 4 + 4 + 4 = 12 bytes.
        val sizeForItems = value.map { FfiConverterSequenceString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Inner lists are written in order, matching read's index order.
        value.iterator().forEach {
            FfiConverterSequenceString.write(it, buf)
        }
    }
}
