/*
 * Serializes OnboardingRelayTagChangeFfi as eight fields laid end to end, each handed to its own
 * converter. read, allocationSize and write must visit the fields in the same order, because the
 * buffer carries no field names or tags. Any reordering in one method shifts every later field.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingRelayTagChangeFfi : FfiConverterRustBuffer<OnboardingRelayTagChangeFfi> {
  /**
   * Constructor arguments are positional, so this sequence decides which decoded value lands in
   * which property, and it must match write below.
   */
  override fun read(buf: ByteBuffer): OnboardingRelayTagChangeFfi =
      OnboardingRelayTagChangeFfi(
          FfiConverterTypeOnboardingRelayTagDispositionFfi.read(buf),
          FfiConverterOptionalULong.read(buf),
          FfiConverterOptionalULong.read(buf),
          FfiConverterSequenceString.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterTypeOnboardingRelayTagRoleFfi.read(buf),
          FfiConverterTypeOnboardingRelayCapabilityFfi.read(buf),
          FfiConverterTypeOnboardingRelayRemovalReasonFfi.read(buf),
      )

  /**
   * This is the sum of each field's own size, so a buffer sized from it fits exactly what write
   * puts into it.
   */
  override fun allocationSize(value: OnboardingRelayTagChangeFfi) = (
      FfiConverterTypeOnboardingRelayTagDispositionFfi.allocationSize(value.`disposition`) +
      FfiConverterOptionalULong.allocationSize(value.`beforeIndex`) +
      FfiConverterOptionalULong.allocationSize(value.`afterIndex`) +
      FfiConverterSequenceString.allocationSize(value.`fields`) +
      FfiConverterOptionalString.allocationSize(value.`endpoint`) +
      FfiConverterTypeOnboardingRelayTagRoleFfi.allocationSize(value.`role`) +
      FfiConverterTypeOnboardingRelayCapabilityFfi.allocationSize(value.`restores`) +
      FfiConverterTypeOnboardingRelayRemovalReasonFfi.allocationSize(value.`removalReason`)
  )

  /**
   * Uses the same order as read, with the disposition enum going first as its four-byte index.
   */
  override fun write(value: OnboardingRelayTagChangeFfi, buf: ByteBuffer) {
      FfiConverterTypeOnboardingRelayTagDispositionFfi.write(value.`disposition`, buf)
      FfiConverterOptionalULong.write(value.`beforeIndex`, buf)
      FfiConverterOptionalULong.write(value.`afterIndex`, buf)
      FfiConverterSequenceString.write(value.`fields`, buf)
      FfiConverterOptionalString.write(value.`endpoint`, buf)
      FfiConverterTypeOnboardingRelayTagRoleFfi.write(value.`role`, buf)
      FfiConverterTypeOnboardingRelayCapabilityFfi.write(value.`restores`, buf)
      FfiConverterTypeOnboardingRelayRemovalReasonFfi.write(value.`removalReason`, buf)
  }
}
