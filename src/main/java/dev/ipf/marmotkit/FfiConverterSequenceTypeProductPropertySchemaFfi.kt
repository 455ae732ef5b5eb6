/*
 * Converts List<ProductPropertySchemaFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * This object is stateless and contributes only the count prefix and element order. Each element
 * is encoded by FfiConverterTypeProductPropertySchemaFfi.
 */
public object FfiConverterSequenceTypeProductPropertySchemaFfi : FfiConverterRustBuffer<List<ProductPropertySchemaFfi>> {
    override fun read(buf: ByteBuffer): List<ProductPropertySchemaFfi> {
        val len = buf.getInt()
        // A negative count throws IllegalArgumentException.
        return List<ProductPropertySchemaFfi>(len) {
            FfiConverterTypeProductPropertySchemaFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ProductPropertySchemaFfi>): ULong {
        val sizeForLength = 4UL
        // One 7-byte element gives 4 + 7 = 11; an empty list gives 4.
        val sizeForItems = value.map { FfiConverterTypeProductPropertySchemaFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ProductPropertySchemaFfi>, buf: ByteBuffer) {
        // buf must have allocationSize(value) bytes free.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeProductPropertySchemaFfi.write(it, buf)
        }
    }
}
