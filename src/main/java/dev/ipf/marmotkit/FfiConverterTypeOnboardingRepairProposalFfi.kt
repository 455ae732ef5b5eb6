/*
 * Serializes OnboardingRepairProposalFfi as nine fields in a fixed order: step, revision, previous
 * event id, read and write relay lists, optional profile, optional follows list, optional relay
 * repair and the inconclusive flag. Each field goes through its own converter, and nested
 * converters handle the optional and list fields. read, allocationSize and write must agree on
 * this order because the bytes carry no tags.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingRepairProposalFfi : FfiConverterRustBuffer<OnboardingRepairProposalFfi> {
  /**
   * Arguments are passed positionally, so the two adjacent string lists, readRelays then
   * writeRelays, would be silently swapped if their read order changed.
   */
  override fun read(buf: ByteBuffer): OnboardingRepairProposalFfi =
      OnboardingRepairProposalFfi(
          FfiConverterTypeOnboardingStepFfi.read(buf),
          FfiConverterULong.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterSequenceString.read(buf),
          FfiConverterSequenceString.read(buf),
          FfiConverterOptionalTypeUserProfileMetadataFfi.read(buf),
          FfiConverterOptionalSequenceString.read(buf),
          FfiConverterOptionalTypeOnboardingRelayRepairFfi.read(buf),
          FfiConverterBoolean.read(buf),
      )

  /**
   * The total byte count is the sum of the nine parts, and an absent optional still counts
   * whatever size its converter gives for null.
   */
  override fun allocationSize(value: OnboardingRepairProposalFfi) = (
      FfiConverterTypeOnboardingStepFfi.allocationSize(value.`step`) +
      FfiConverterULong.allocationSize(value.`revision`) +
      FfiConverterOptionalString.allocationSize(value.`previousEventId`) +
      FfiConverterSequenceString.allocationSize(value.`readRelays`) +
      FfiConverterSequenceString.allocationSize(value.`writeRelays`) +
      FfiConverterOptionalTypeUserProfileMetadataFfi.allocationSize(value.`profile`) +
      FfiConverterOptionalSequenceString.allocationSize(value.`follows`) +
      FfiConverterOptionalTypeOnboardingRelayRepairFfi.allocationSize(value.`relayRepair`) +
      FfiConverterBoolean.allocationSize(value.`inconclusive`)
  )

  override fun write(value: OnboardingRepairProposalFfi, buf: ByteBuffer) {
      FfiConverterTypeOnboardingStepFfi.write(value.`step`, buf)
      FfiConverterULong.write(value.`revision`, buf)
      FfiConverterOptionalString.write(value.`previousEventId`, buf)
      FfiConverterSequenceString.write(value.`readRelays`, buf)
      FfiConverterSequenceString.write(value.`writeRelays`, buf)
      FfiConverterOptionalTypeUserProfileMetadataFfi.write(value.`profile`, buf)
      FfiConverterOptionalSequenceString.write(value.`follows`, buf)
      FfiConverterOptionalTypeOnboardingRelayRepairFfi.write(value.`relayRepair`, buf)
      FfiConverterBoolean.write(value.`inconclusive`, buf)
  }
}
