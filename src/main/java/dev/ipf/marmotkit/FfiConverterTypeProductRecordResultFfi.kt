/*
 * Maps ProductRecordResultFfi to a 4-byte integer tag equal to its ordinal plus one, and reads it
 * back the same way.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeProductRecordResultFfi: FfiConverterRustBuffer<ProductRecordResultFfi> {
    override fun read(buf: ByteBuffer) =
        try {
    ProductRecordResultFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: ProductRecordResultFfi) = 4UL

    override fun write(value: ProductRecordResultFfi, buf: ByteBuffer) {
    // For example, the third entry (ordinal 2) is written as 3, and read gives back entries[3 -
    // 1].
    buf.putInt(value.ordinal + 1)
    }
}
