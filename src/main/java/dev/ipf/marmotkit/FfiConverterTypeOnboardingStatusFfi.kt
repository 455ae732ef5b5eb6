/*
 * Maps the onboarding status enum to and from a 4-byte integer on the buffer, numbering entries
 * from one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingStatusFfi: FfiConverterRustBuffer<OnboardingStatusFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A wire value of 3 selects entries[2]. A value of 0 or one past the last entry is logged,
        // then the trailing !! throws.
        OnboardingStatusFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingStatusFfi) = 4UL

    override fun write(value: OnboardingStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
