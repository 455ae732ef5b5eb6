/*
 * Serializes a RuntimeProjectionUpdateFfi record as an account id string, an account label string
 * and a timeline projection update, in that order, by delegating each field to its converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeRuntimeProjectionUpdateFfi : FfiConverterRustBuffer<RuntimeProjectionUpdateFfi> {
  override fun read(buf: ByteBuffer): RuntimeProjectionUpdateFfi {
    return RuntimeProjectionUpdateFfi(
        accountIdHex = FfiConverterString.read(buf),
        accountLabel = FfiConverterString.read(buf),
        update = FfiConverterTypeTimelineProjectionUpdateFfi.read(buf),
    )
  }

  override fun allocationSize(value: RuntimeProjectionUpdateFfi) =
      (FfiConverterString.allocationSize(value.accountIdHex) +
          FfiConverterString.allocationSize(value.accountLabel) +
          FfiConverterTypeTimelineProjectionUpdateFfi.allocationSize(value.update))

  /**
   * Write order must mirror read: id, label, then the update.
   */
  override fun write(value: RuntimeProjectionUpdateFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.accountIdHex, buf)
    FfiConverterString.write(value.accountLabel, buf)
    FfiConverterTypeTimelineProjectionUpdateFfi.write(value.update, buf)
  }
}
