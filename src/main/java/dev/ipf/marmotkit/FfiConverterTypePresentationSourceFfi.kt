/*
 * Encodes presentation source constants as four-byte integers, using the ordinal plus one, and
 * decodes them back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePresentationSourceFfi : FfiConverterRustBuffer<PresentationSourceFfi> {
    /**
     * A value outside 1 through the number of constants is logged, and then !! throws a
     * NullPointerException.
     */
    override fun read(buf: ByteBuffer) = try {
        PresentationSourceFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: PresentationSourceFfi) = 4UL

    override fun write(value: PresentationSourceFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
