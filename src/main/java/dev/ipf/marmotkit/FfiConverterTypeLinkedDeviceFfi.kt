/*
 * Converts LinkedDeviceFfi records to and from a flat byte buffer by handing each of its fourteen
 * fields, in one fixed order, to the converter for that field's type. read, allocationSize and
 * write all walk the same field sequence. The bytes carry no field names or tags, so that sequence
 * is the format and must match the side that produces or consumes the bytes. allocationSize serves
 * to size the buffer before write, so both must cover exactly the same fields.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLinkedDeviceFfi : FfiConverterRustBuffer<LinkedDeviceFfi> {
  /**
   * Fields are consumed from the buffer's current position in declaration order, and each nested
   * read advances that position. Reordering these arguments would assign bytes to the wrong fields
   * rather than fail.
   */
  override fun read(buf: ByteBuffer): LinkedDeviceFfi =
      LinkedDeviceFfi(
          slotIdHex = FfiConverterString.read(buf),
          isThisDevice = FfiConverterBoolean.read(buf),
          label = FfiConverterString.read(buf),
          client = FfiConverterString.read(buf),
          platform = FfiConverterString.read(buf),
          linkedAt = FfiConverterULong.read(buf),
          linkedBySlotIdHex = FfiConverterOptionalString.read(buf),
          status = FfiConverterTypeLinkedDeviceStatusFfi.read(buf),
          addToAllChats = FfiConverterBoolean.read(buf),
          bringHistory = FfiConverterBoolean.read(buf),
          keepWhileInactive = FfiConverterBoolean.read(buf),
          lastActiveAt = FfiConverterOptionalULong.read(buf),
          inactive = FfiConverterBoolean.read(buf),
          removalPending = FfiConverterBoolean.read(buf),
      )

  /**
   * The total is the sum of each field converter's own size, so whether linkedBySlotIdHex or
   * lastActiveAt is present or null changes the result.
   */
  override fun allocationSize(value: LinkedDeviceFfi): ULong =
      (FfiConverterString.allocationSize(value.slotIdHex) +
              FfiConverterBoolean.allocationSize(value.isThisDevice) +
              FfiConverterString.allocationSize(value.label) +
              FfiConverterString.allocationSize(value.client) +
              FfiConverterString.allocationSize(value.platform) +
              FfiConverterULong.allocationSize(value.linkedAt) +
              FfiConverterOptionalString.allocationSize(value.linkedBySlotIdHex) +
              FfiConverterTypeLinkedDeviceStatusFfi.allocationSize(value.status) +
              FfiConverterBoolean.allocationSize(value.addToAllChats) +
              FfiConverterBoolean.allocationSize(value.bringHistory) +
              FfiConverterBoolean.allocationSize(value.keepWhileInactive) +
              FfiConverterOptionalULong.allocationSize(value.lastActiveAt) +
              FfiConverterBoolean.allocationSize(value.inactive) +
              FfiConverterBoolean.allocationSize(value.removalPending))
      .toULong()

  override fun write(value: LinkedDeviceFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.slotIdHex, buf)
    FfiConverterBoolean.write(value.isThisDevice, buf)
    FfiConverterString.write(value.label, buf)
    FfiConverterString.write(value.client, buf)
    FfiConverterString.write(value.platform, buf)
    FfiConverterULong.write(value.linkedAt, buf)
    FfiConverterOptionalString.write(value.linkedBySlotIdHex, buf)
    FfiConverterTypeLinkedDeviceStatusFfi.write(value.status, buf)
    FfiConverterBoolean.write(value.addToAllChats, buf)
    FfiConverterBoolean.write(value.bringHistory, buf)
    FfiConverterBoolean.write(value.keepWhileInactive, buf)
    FfiConverterOptionalULong.write(value.lastActiveAt, buf)
    FfiConverterBoolean.write(value.inactive, buf)
    FfiConverterBoolean.write(value.removalPending, buf)
  }
}
