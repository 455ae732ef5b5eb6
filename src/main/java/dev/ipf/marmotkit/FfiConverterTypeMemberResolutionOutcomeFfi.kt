/*
 * Encodes and decodes a member resolution outcome to and from a ByteBuffer. The fields are an
 * account id string, a status enum and a selected-device count. Each field goes to its own
 * converter, in the same order in read, allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMemberResolutionOutcomeFfi: FfiConverterRustBuffer<MemberResolutionOutcomeFfi> {
  override fun read(buf: ByteBuffer): MemberResolutionOutcomeFfi {
    return MemberResolutionOutcomeFfi(
      FfiConverterString.read(buf),
      FfiConverterTypeMemberResolutionStatusFfi.read(buf),
      FfiConverterUInt.read(buf),
      )
  }

  override fun allocationSize(value: MemberResolutionOutcomeFfi): ULong = (
      FfiConverterString.allocationSize(value.accountIdHex) +
      FfiConverterTypeMemberResolutionStatusFfi.allocationSize(value.status) +
      FfiConverterUInt.allocationSize(value.selectedDeviceCount)
    )

  override fun write(value: MemberResolutionOutcomeFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        // The status is written by FfiConverterTypeMemberResolutionStatusFfi as a fixed four-byte
        // tag, which is its ordinal plus one.
        FfiConverterTypeMemberResolutionStatusFfi.write(value.status, buf)
        FfiConverterUInt.write(value.selectedDeviceCount, buf)
  }
}
