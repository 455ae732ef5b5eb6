/*
 * Encodes OnboardingRelayTagRoleFfi as a four-byte integer equal to its ordinal plus one, and
 * decodes it back, with read logging and rethrowing on an out-of-range integer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingRelayTagRoleFfi : FfiConverterRustBuffer<OnboardingRelayTagRoleFfi> {
  // Variants travel as 1-based indices.
  override fun read(buf: ByteBuffer): OnboardingRelayTagRoleFfi = try {
      OnboardingRelayTagRoleFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      throw e
    }

  /**
   * The size is always four bytes, the size of one Int.
   */
  override fun allocationSize(value: OnboardingRelayTagRoleFfi) = 4UL

  override fun write(value: OnboardingRelayTagRoleFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
