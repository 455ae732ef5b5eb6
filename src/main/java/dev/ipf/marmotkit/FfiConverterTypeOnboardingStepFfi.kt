/*
 * Converts the onboarding step enum to and from a 4-byte integer, counting entries from one rather
 * than zero.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingStepFfi: FfiConverterRustBuffer<OnboardingStepFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingStepFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingStepFfi) = 4UL

    override fun write(value: OnboardingStepFfi, buf: ByteBuffer) {
        // Adding one keeps the written value in step with read, which subtracts one before
        // indexing entries.
        buf.putInt(value.ordinal + 1)
    }
}
