/*
 * Encodes and decodes a page of follow-availability rows with an optional next cursor, the rows
 * sequence first and the cursor second in read, size and write alike.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeFollowAvailabilityPageFfi: FfiConverterRustBuffer<FollowAvailabilityPageFfi> {
  override fun read(buf: ByteBuffer): FollowAvailabilityPageFfi {
    return FollowAvailabilityPageFfi(
      FfiConverterSequenceTypeFollowAvailabilityFfi.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  override fun allocationSize(value: FollowAvailabilityPageFfi) = (
      FfiConverterSequenceTypeFollowAvailabilityFfi.allocationSize(value.rows) +
      FfiConverterOptionalString.allocationSize(value.nextCursor)
    )

  override fun write(value: FollowAvailabilityPageFfi, buf: ByteBuffer) {
        // Rows go before the cursor because read consumes them in this order.
        FfiConverterSequenceTypeFollowAvailabilityFfi.write(value.rows, buf)
        FfiConverterOptionalString.write(value.nextCursor, buf)
  }
}
