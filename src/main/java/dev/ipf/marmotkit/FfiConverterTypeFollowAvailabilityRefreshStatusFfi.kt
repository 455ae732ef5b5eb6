/*
 * Encodes and decodes a refresh status record: an optional operation id, the phase enum, six
 * unsigned counters and a truncated flag. read, allocationSize and write walk the fields in one
 * fixed order, since the buffer carries no field tags and each value is found only by its
 * position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeFollowAvailabilityRefreshStatusFfi: FfiConverterRustBuffer<FollowAvailabilityRefreshStatusFfi> {
  override fun read(buf: ByteBuffer): FollowAvailabilityRefreshStatusFfi {
    // Arguments are positional, so this order must match the record's constructor: operation id,
    // phase, then total, completed, ready, unknown, notFound, failed, truncated.
    return FollowAvailabilityRefreshStatusFfi(
      FfiConverterOptionalULong.read(buf),
      FfiConverterTypeFollowAvailabilityRefreshPhaseFfi.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterUInt.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  /**
   * Sums each field's encoded size; the phase always adds 4 bytes.
   */
  override fun allocationSize(value: FollowAvailabilityRefreshStatusFfi) = (
      FfiConverterOptionalULong.allocationSize(value.operationId) +
      FfiConverterTypeFollowAvailabilityRefreshPhaseFfi.allocationSize(value.phase) +
      FfiConverterUInt.allocationSize(value.total) +
      FfiConverterUInt.allocationSize(value.completed) +
      FfiConverterUInt.allocationSize(value.ready) +
      FfiConverterUInt.allocationSize(value.unknown) +
      FfiConverterUInt.allocationSize(value.notFound) +
      FfiConverterUInt.allocationSize(value.failed) +
      FfiConverterBoolean.allocationSize(value.truncated)
    )

  override fun write(value: FollowAvailabilityRefreshStatusFfi, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.operationId, buf)
        FfiConverterTypeFollowAvailabilityRefreshPhaseFfi.write(value.phase, buf)
        FfiConverterUInt.write(value.total, buf)
        FfiConverterUInt.write(value.completed, buf)
        FfiConverterUInt.write(value.ready, buf)
        FfiConverterUInt.write(value.unknown, buf)
        FfiConverterUInt.write(value.notFound, buf)
        FfiConverterUInt.write(value.failed, buf)
        FfiConverterBoolean.write(value.truncated, buf)
  }
}
