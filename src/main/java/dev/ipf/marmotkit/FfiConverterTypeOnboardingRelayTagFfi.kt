/*
 * Serializes OnboardingRelayTagFfi as a string list, an optional endpoint string and a role enum,
 * in that fixed order in every method, and allocationSize adds the three sizes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingRelayTagFfi : FfiConverterRustBuffer<OnboardingRelayTagFfi> {
  /**
   * Reads consume the buffer left to right, so each converter starts where the previous one
   * stopped.
   */
  override fun read(buf: ByteBuffer): OnboardingRelayTagFfi =
      OnboardingRelayTagFfi(
          FfiConverterSequenceString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterTypeOnboardingRelayTagRoleFfi.read(buf),
      )

  override fun allocationSize(value: OnboardingRelayTagFfi) = (
      FfiConverterSequenceString.allocationSize(value.`fields`) +
      FfiConverterOptionalString.allocationSize(value.`endpoint`) +
      FfiConverterTypeOnboardingRelayTagRoleFfi.allocationSize(value.`role`)
  )

  override fun write(value: OnboardingRelayTagFfi, buf: ByteBuffer) {
      FfiConverterSequenceString.write(value.`fields`, buf)
      FfiConverterOptionalString.write(value.`endpoint`, buf)
      FfiConverterTypeOnboardingRelayTagRoleFfi.write(value.`role`, buf)
  }
}
