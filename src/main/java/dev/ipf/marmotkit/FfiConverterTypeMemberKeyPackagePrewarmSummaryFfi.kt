/*
 * Encodes and decodes a prewarm summary of four unsigned-long member counters to and from a
 * ByteBuffer. read, allocationSize and write visit the fields in the same order, so a buffer
 * written by write decodes correctly in read.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMemberKeyPackagePrewarmSummaryFfi: FfiConverterRustBuffer<MemberKeyPackagePrewarmSummaryFfi> {
  override fun read(buf: ByteBuffer): MemberKeyPackagePrewarmSummaryFfi {
    // The four reads fill the constructor parameters by position. Because every field has the same
    // type, reordering any one list would swap counters without any error.
    return MemberKeyPackagePrewarmSummaryFfi(
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      )
  }

  override fun allocationSize(value: MemberKeyPackagePrewarmSummaryFfi): ULong = (
      FfiConverterULong.allocationSize(value.requestedMembers) +
      FfiConverterULong.allocationSize(value.uniqueMembers) +
      FfiConverterULong.allocationSize(value.reusedMembers) +
      FfiConverterULong.allocationSize(value.networkResolvedMembers)
    )

  override fun write(value: MemberKeyPackagePrewarmSummaryFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.requestedMembers, buf)
        FfiConverterULong.write(value.uniqueMembers, buf)
        FfiConverterULong.write(value.reusedMembers, buf)
        FfiConverterULong.write(value.networkResolvedMembers, buf)
  }
}
