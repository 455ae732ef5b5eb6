/*
 * Serializes OnboardingSingleDeviceNoticeFfi as a device discovery record, a list of other device
 * packages, a completion flag and an optional acknowledgement value, always in that order. read,
 * allocationSize and write each walk the four fields through the matching converters, so the
 * layout stays identical in all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingSingleDeviceNoticeFfi : FfiConverterRustBuffer<OnboardingSingleDeviceNoticeFfi> {
  override fun read(buf: ByteBuffer): OnboardingSingleDeviceNoticeFfi =
      OnboardingSingleDeviceNoticeFfi(
          FfiConverterTypeOnboardingDeviceDiscoveryFfi.read(buf),
          FfiConverterSequenceTypeOnboardingDevicePackageFfi.read(buf),
          FfiConverterBoolean.read(buf),
          FfiConverterOptionalULong.read(buf),
      )

  override fun allocationSize(value: OnboardingSingleDeviceNoticeFfi) = (
      FfiConverterTypeOnboardingDeviceDiscoveryFfi.allocationSize(value.`discovery`) +
      FfiConverterSequenceTypeOnboardingDevicePackageFfi.allocationSize(value.`otherPackages`) +
      FfiConverterBoolean.allocationSize(value.`discoveryComplete`) +
      FfiConverterOptionalULong.allocationSize(value.`acknowledgedAt`)
  )

  override fun write(value: OnboardingSingleDeviceNoticeFfi, buf: ByteBuffer) {
      FfiConverterTypeOnboardingDeviceDiscoveryFfi.write(value.`discovery`, buf)
      FfiConverterSequenceTypeOnboardingDevicePackageFfi.write(value.`otherPackages`, buf)
      FfiConverterBoolean.write(value.`discoveryComplete`, buf)
      // This is written last, so read must also decode acknowledgedAt after the boolean.
      FfiConverterOptionalULong.write(value.`acknowledgedAt`, buf)
  }
}
