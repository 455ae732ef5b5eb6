/*
 * Converts OnboardingRelayRepairModeFfi to and from a four-byte integer in a ByteBuffer, and read
 * logs and rethrows when the integer names no variant.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingRelayRepairModeFfi : FfiConverterRustBuffer<OnboardingRelayRepairModeFfi> {
  // Variants travel as 1-based indices.
  override fun read(buf: ByteBuffer): OnboardingRelayRepairModeFfi = try {
      OnboardingRelayRepairModeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      throw e
    }

  override fun allocationSize(value: OnboardingRelayRepairModeFfi) = 4UL

  override fun write(value: OnboardingRelayRepairModeFfi, buf: ByteBuffer) {
    // The first entry, ordinal 0, is written as 1, which read maps back to entries[0].
    buf.putInt(value.ordinal + 1)
  }
}
