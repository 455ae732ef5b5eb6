/*
 * Maps OnboardingRelayCapabilityFfi to a 4-byte integer equal to its ordinal plus one, so adding
 * or reordering constants changes the numbers that both sides must agree on.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingRelayCapabilityFfi: FfiConverterRustBuffer<OnboardingRelayCapabilityFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingRelayCapabilityFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingRelayCapabilityFfi) = 4UL

    override fun write(value: OnboardingRelayCapabilityFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
