/*
 * Maps ProductEventModeFfi to a 4-byte integer tag equal to its ordinal plus one, and back again.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeProductEventModeFfi: FfiConverterRustBuffer<ProductEventModeFfi> {
    override fun read(buf: ByteBuffer) =
        try {
    // A tag of 1 selects the first entry, while a tag of 0 or above the entry count falls into the
    // catch.
    ProductEventModeFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ProductEventModeFfi) = 4UL

    override fun write(value: ProductEventModeFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
    }
}
