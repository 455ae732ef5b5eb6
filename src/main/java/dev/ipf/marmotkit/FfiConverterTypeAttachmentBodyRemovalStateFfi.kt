/*
 * Converts AttachmentBodyRemovalStateFfi to and from a one-based 4-byte integer tag. This is also
 * the encoding of the state field inside AttachmentBodyRemovalFfi.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentBodyRemovalStateFfi : FfiConverterRustBuffer<AttachmentBodyRemovalStateFfi> {
  override fun read(buf: ByteBuffer) =
    try {
      AttachmentBodyRemovalStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      null
    }!!

  override fun allocationSize(value: AttachmentBodyRemovalStateFfi) = 4UL

  override fun write(value: AttachmentBodyRemovalStateFfi, buf: ByteBuffer) {
    // Ordinal 0 is written as 1, which read undoes with its minus one.
    buf.putInt(value.ordinal + 1)
  }
}
