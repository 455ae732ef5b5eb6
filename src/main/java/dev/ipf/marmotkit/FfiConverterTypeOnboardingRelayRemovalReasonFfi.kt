/*
 * Converts OnboardingRelayRemovalReasonFfi to and from a 4-byte integer equal to its ordinal plus
 * one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingRelayRemovalReasonFfi: FfiConverterRustBuffer<OnboardingRelayRemovalReasonFfi> {
    override fun read(buf: ByteBuffer) = try {
        // An integer outside the range 1 to the entry count is logged, and then null!! makes read
        // throw a NullPointerException.
        OnboardingRelayRemovalReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingRelayRemovalReasonFfi) = 4UL

    override fun write(value: OnboardingRelayRemovalReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
