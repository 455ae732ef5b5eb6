/*
 * Encodes LinkedDeviceStatusFfi as a 4-byte int equal to its ordinal plus one, so the first entry
 * is written as 1. Reordering the entries changes the encoding, and decoding 0 or an out-of-range
 * value throws.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeLinkedDeviceStatusFfi :
    FfiConverterRustBuffer<LinkedDeviceStatusFfi> {
  override fun read(buf: ByteBuffer) =
      try {
        LinkedDeviceStatusFfi.entries[buf.getInt() - 1]
      } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
      }

  override fun allocationSize(value: LinkedDeviceStatusFfi) = 4UL

  override fun write(value: LinkedDeviceStatusFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
