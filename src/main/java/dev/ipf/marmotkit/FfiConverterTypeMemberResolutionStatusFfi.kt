/*
 * Encodes the resolution status enum as a four-byte one-based tag.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeMemberResolutionStatusFfi: FfiConverterRustBuffer<MemberResolutionStatusFfi> {
  override fun read(buf: ByteBuffer) = try {
    // A tag of 1 maps to entries[0]. A tag of 0, a negative tag, or one above entries.size throws
    // IndexOutOfBoundsException and goes to the catch branch.
    MemberResolutionStatusFfi.entries[buf.getInt() - 1]
  } catch (e: IndexOutOfBoundsException) {
    ErrorLogger.e("invalid enum value, something is very wrong!!", e)
  }

  override fun allocationSize(value: MemberResolutionStatusFfi) = 4UL

  override fun write(value: MemberResolutionStatusFfi, buf: ByteBuffer) {
    // Ordinal 0 is written as 1, so the tag round-trips through read's minus one. The tag depends
    // on declaration order, so reordering the enum entries changes the encoding.
    buf.putInt(value.ordinal + 1)
  }
}
