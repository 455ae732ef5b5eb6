/*
 * Converts List<ProductEventSchemaFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeProductEventSchemaFfi : FfiConverterRustBuffer<List<ProductEventSchemaFfi>> {
    override fun read(buf: ByteBuffer): List<ProductEventSchemaFfi> {
        val len = buf.getInt()
        // The initializer runs once per index in order, consuming elements back to back from the
        // current position. A negative len throws IllegalArgumentException.
        return List<ProductEventSchemaFfi>(len) {
            FfiConverterTypeProductEventSchemaFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ProductEventSchemaFfi>): ULong {
        val sizeForLength = 4UL
        // This must match what write emits; elements of 30 and 1 bytes give 35.
        val sizeForItems = value.map { FfiConverterTypeProductEventSchemaFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ProductEventSchemaFfi>, buf: ByteBuffer) {
        // Elements follow in list order, the same order in which read fills indices.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeProductEventSchemaFfi.write(it, buf)
        }
    }
}
