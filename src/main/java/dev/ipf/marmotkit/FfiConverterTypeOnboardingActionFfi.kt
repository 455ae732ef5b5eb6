/*
 * Encodes the onboarding action enum as a 4-byte integer equal to ordinal plus one. For example,
 * ordinal 2 is written as 3 and read back through entries[3 - 1]. Unknown values are logged, and
 * then read throws.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingActionFfi: FfiConverterRustBuffer<OnboardingActionFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingActionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingActionFfi) = 4UL

    override fun write(value: OnboardingActionFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
