/*
 * Encodes presentation resolution constants as four-byte integers and decodes them back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePresentationResolutionFfi : FfiConverterRustBuffer<PresentationResolutionFfi> {
    override fun read(buf: ByteBuffer) = try {
        PresentationResolutionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: PresentationResolutionFfi) = 4UL

    override fun write(value: PresentationResolutionFfi, buf: ByteBuffer) {
        // Ordinal 0 is written as 1 to match the minus one in read, so reordering the constants
        // changes the stored numbers.
        buf.putInt(value.ordinal + 1)
    }
}
