/*
 * Maps upload state constants to four-byte integers, using the ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePreparedGroupImageUploadStateFfi : FfiConverterRustBuffer<PreparedGroupImageUploadStateFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 becomes index -1 and fails, so it is logged and then !! throws.
        PreparedGroupImageUploadStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: PreparedGroupImageUploadStateFfi) = 4UL

    override fun write(value: PreparedGroupImageUploadStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
