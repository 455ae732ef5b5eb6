/*
 * Maps OnboardingRelayTagDispositionFfi to a four-byte integer and back, and an integer outside
 * 1..entries.size makes read log the error and rethrow.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeOnboardingRelayTagDispositionFfi : FfiConverterRustBuffer<OnboardingRelayTagDispositionFfi> {
  // Variants travel as 1-based indices.
  override fun read(buf: ByteBuffer): OnboardingRelayTagDispositionFfi = try {
      OnboardingRelayTagDispositionFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      throw e
    }

  override fun allocationSize(value: OnboardingRelayTagDispositionFfi) = 4UL

  override fun write(value: OnboardingRelayTagDispositionFfi, buf: ByteBuffer) {
    // Adding one to the ordinal keeps zero unused, so reading a zero becomes index -1 and fails.
    buf.putInt(value.ordinal + 1)
  }
}
