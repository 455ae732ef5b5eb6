/*
 * Encodes ProductAnalyticsActivityFfi as a 4-byte Int equal to its ordinal plus one, so the first
 * entry is written as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

/**
 * @suppress
 */
public object FfiConverterTypeProductAnalyticsActivityFfi : FfiConverterRustBuffer<ProductAnalyticsActivityFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Subtracting 1 undoes that offset. A tag of 0, or one above the entry count, gives an
        // out-of-range index and ends up in the catch.
        ProductAnalyticsActivityFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ProductAnalyticsActivityFfi) = 4UL

    override fun write(value: ProductAnalyticsActivityFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
