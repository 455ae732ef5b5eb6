/*
 * Converts AttachmentControlFfi to and from a 4-byte integer tag equal to its ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentControlFfi : FfiConverterRustBuffer<AttachmentControlFfi> {
  override fun read(buf: ByteBuffer) =
    try {
      AttachmentControlFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      null
    }!!

  /**
   * Every value takes the same fixed 4 bytes, the size of the Int written by putInt.
   */
  override fun allocationSize(value: AttachmentControlFfi) = 4UL

  override fun write(value: AttachmentControlFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
