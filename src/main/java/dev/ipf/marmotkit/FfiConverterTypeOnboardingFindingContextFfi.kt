/*
 * Maps OnboardingFindingContextFfi to and from a 4-byte integer equal to its ordinal plus one, so
 * the first constant is sent as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingFindingContextFfi: FfiConverterRustBuffer<OnboardingFindingContextFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0, or one above the entry count, is logged and then null!! throws a
        // NullPointerException.
        OnboardingFindingContextFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingFindingContextFfi) = 4UL

    override fun write(value: OnboardingFindingContextFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
