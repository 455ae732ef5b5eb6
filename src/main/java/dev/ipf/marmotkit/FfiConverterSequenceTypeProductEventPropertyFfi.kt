/*
 * Converts List<ProductEventPropertyFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read and write use the same count-then-elements order, so a round trip keeps length and order.
 * Each element uses FfiConverterTypeProductEventPropertyFfi.
 */
public object FfiConverterSequenceTypeProductEventPropertyFfi : FfiConverterRustBuffer<List<ProductEventPropertyFfi>> {
    override fun read(buf: ByteBuffer): List<ProductEventPropertyFfi> {
        val len = buf.getInt()
        // A negative len throws IllegalArgumentException.
        return List<ProductEventPropertyFfi>(len) {
            FfiConverterTypeProductEventPropertyFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ProductEventPropertyFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes; elements of 2 and 2 bytes need 8.
        val sizeForItems = value.map { FfiConverterTypeProductEventPropertyFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ProductEventPropertyFfi>, buf: ByteBuffer) {
        // putInt needs 4 bytes left in buf, or it throws BufferOverflowException.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeProductEventPropertyFfi.write(it, buf)
        }
    }
}
