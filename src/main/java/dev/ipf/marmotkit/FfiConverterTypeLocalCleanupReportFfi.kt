/*
 * Converts LocalCleanupReportFfi to and from buffer bytes as a completed flag followed by an
 * optional reason string. read, allocationSize and write must keep that same two-field order,
 * since nothing in the bytes marks which field is which.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLocalCleanupReportFfi : FfiConverterRustBuffer<LocalCleanupReportFfi> {
  override fun read(buf: ByteBuffer): LocalCleanupReportFfi =
      LocalCleanupReportFfi(
          completed = FfiConverterBoolean.read(buf),
          reason = FfiConverterOptionalString.read(buf),
      )

  override fun allocationSize(value: LocalCleanupReportFfi): ULong =
      (FfiConverterBoolean.allocationSize(value.completed) +
              FfiConverterOptionalString.allocationSize(value.reason))
      .toULong()

  override fun write(value: LocalCleanupReportFfi, buf: ByteBuffer) {
    FfiConverterBoolean.write(value.completed, buf)
    FfiConverterOptionalString.write(value.reason, buf)
  }
}
