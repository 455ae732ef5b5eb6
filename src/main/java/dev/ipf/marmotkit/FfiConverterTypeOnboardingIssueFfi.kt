/*
 * Converts OnboardingIssueFfi to a 4-byte integer equal to its ordinal plus one and back; read
 * looks up the number minus one, so 3 yields entries[2].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingIssueFfi: FfiConverterRustBuffer<OnboardingIssueFfi> {
    override fun read(buf: ByteBuffer) = try {
        OnboardingIssueFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: OnboardingIssueFfi) = 4UL

    override fun write(value: OnboardingIssueFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
