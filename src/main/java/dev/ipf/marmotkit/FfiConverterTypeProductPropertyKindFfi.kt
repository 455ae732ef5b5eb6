/*
 * Maps ProductPropertyKindFfi to and from a 4-byte integer holding its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeProductPropertyKindFfi: FfiConverterRustBuffer<ProductPropertyKindFfi> {
    override fun read(buf: ByteBuffer) =
        try {
    // Subtracting one turns the stored tag back into a zero-based index into entries. An index
    // outside entries raises IndexOutOfBoundsException, which is handed to ErrorLogger.
    ProductPropertyKindFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ProductPropertyKindFfi) = 4UL

    override fun write(value: ProductPropertyKindFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
    }
}
