/*
 * Encodes and decodes a member reference made of three strings to and from a ByteBuffer. read,
 * allocationSize and write all keep the order memberRef, accountIdHex, npub.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMemberRefFfi: FfiConverterRustBuffer<MemberRefFfi> {
  override fun read(buf: ByteBuffer): MemberRefFfi {
    // The arguments are positional, and all three are strings, so a change in order would pass
    // type checks but mix up the identifiers.
    return MemberRefFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      )
  }

  override fun allocationSize(value: MemberRefFfi): ULong = (
      FfiConverterString.allocationSize(value.memberRef) +
      FfiConverterString.allocationSize(value.accountIdHex) +
      FfiConverterString.allocationSize(value.npub)
    )

  override fun write(value: MemberRefFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.memberRef, buf)
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterString.write(value.npub, buf)
  }
}
