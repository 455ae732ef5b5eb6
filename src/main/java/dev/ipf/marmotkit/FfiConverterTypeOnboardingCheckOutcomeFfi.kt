/*
 * Converts check outcomes to and from a 4-byte int holding ordinal plus one, so reading a stored 0
 * gives index -1. Any out-of-range index is caught and logged, and then null!! turns it into a
 * NullPointerException.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingCheckOutcomeFfi: FfiConverterRustBuffer<OnboardingCheckOutcomeFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingCheckOutcomeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingCheckOutcomeFfi) = 4UL

    override fun write(value: OnboardingCheckOutcomeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
