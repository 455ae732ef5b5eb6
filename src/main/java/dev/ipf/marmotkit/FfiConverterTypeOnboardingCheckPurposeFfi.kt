/*
 * Reads and writes the check purpose enum as ordinal plus one in four bytes, so allocationSize is
 * a constant 4. Appending entries only adds new numbers, but reordering entries changes the number
 * each one travels as.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingCheckPurposeFfi: FfiConverterRustBuffer<OnboardingCheckPurposeFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingCheckPurposeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingCheckPurposeFfi) = 4UL

    override fun write(value: OnboardingCheckPurposeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
