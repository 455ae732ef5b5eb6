/*
 * Moves an InviteDeliveryFfi record across the foreign-function boundary as seven fields written
 * back to back, in one order shared by read, allocationSize and write. Nested values go to their
 * own converters: the delivery state as a tagged variant and the device list as a sequence. The
 * record's size therefore depends on which state it holds and how many devices it lists.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInviteDeliveryFfi: FfiConverterRustBuffer<InviteDeliveryFfi> {
  override fun read(buf: ByteBuffer): InviteDeliveryFfi {
    return InviteDeliveryFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterTypeInviteDeliveryStateFfi.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterSequenceTypeInviteDeviceDeliveryFfi.read(buf),
    )
  }

  override fun allocationSize(value: InviteDeliveryFfi) = (
      FfiConverterString.allocationSize(value.`groupIdHex`) +
      FfiConverterString.allocationSize(value.`recipientHex`) +
      FfiConverterOptionalString.allocationSize(value.`inviteIdHex`) +
      FfiConverterTypeInviteDeliveryStateFfi.allocationSize(value.`state`) +
      FfiConverterUInt.allocationSize(value.`deviceCount`) +
      FfiConverterUInt.allocationSize(value.`acceptedDeviceCount`) +
      FfiConverterSequenceTypeInviteDeviceDeliveryFfi.allocationSize(value.`devices`)
  )

  override fun write(value: InviteDeliveryFfi, buf: ByteBuffer) {
      FfiConverterString.write(value.`groupIdHex`, buf)
      FfiConverterString.write(value.`recipientHex`, buf)
      FfiConverterOptionalString.write(value.`inviteIdHex`, buf)
      // The state's tag and any payload are written inline here, so the two UInt counts that
      // follow start only after the whole variant.
      FfiConverterTypeInviteDeliveryStateFfi.write(value.`state`, buf)
      FfiConverterUInt.write(value.`deviceCount`, buf)
      FfiConverterUInt.write(value.`acceptedDeviceCount`, buf)
      FfiConverterSequenceTypeInviteDeviceDeliveryFfi.write(value.`devices`, buf)
  }
}
