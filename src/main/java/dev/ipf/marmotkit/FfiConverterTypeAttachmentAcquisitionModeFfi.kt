/*
 * Converts AttachmentAcquisitionModeFfi to and from a one-based 4-byte integer tag in a
 * ByteBuffer.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentAcquisitionModeFfi : FfiConverterRustBuffer<AttachmentAcquisitionModeFfi> {
  override fun read(buf: ByteBuffer) =
    try {
      // Tag 1 selects entries[0]. A tag of 0, or one past the last entry, is logged, and then the
      // !! throws.
      AttachmentAcquisitionModeFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      null
    }!!

  override fun allocationSize(value: AttachmentAcquisitionModeFfi) = 4UL

  override fun write(value: AttachmentAcquisitionModeFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
