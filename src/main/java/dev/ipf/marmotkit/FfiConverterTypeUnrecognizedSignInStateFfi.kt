/*
 * Encodes the sign-in state enum as a 4-byte int equal to its ordinal plus one. read subtracts
 * one, and an out-of-range value such as 0 raises IndexOutOfBoundsException, which is caught and
 * passed to ErrorLogger.e.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeUnrecognizedSignInStateFfi: FfiConverterRustBuffer<UnrecognizedSignInStateFfi> {
    override fun read(buf: ByteBuffer): UnrecognizedSignInStateFfi = try {
        UnrecognizedSignInStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UnrecognizedSignInStateFfi) = 4UL

    override fun write(value: UnrecognizedSignInStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
