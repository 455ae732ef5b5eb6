/*
 * Uses the same 1-based ordinal scheme for SignInResponseFfi: write stores ordinal + 1 as a
 * four-byte integer, and read subtracts 1 before indexing entries, sending any out-of-range number
 * to ErrorLogger.e.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeSignInResponseFfi: FfiConverterRustBuffer<SignInResponseFfi> {
    override fun read(buf: ByteBuffer): SignInResponseFfi = try {
        SignInResponseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        // Does not return normally
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SignInResponseFfi) = 4UL

    override fun write(value: SignInResponseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
