/*
 * Converts AttachmentCategoryFfi to and from a one-based 4-byte integer tag. The same encoding is
 * used for the category field of AttachmentEntryFfi.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentCategoryFfi : FfiConverterRustBuffer<AttachmentCategoryFfi> {
  override fun read(buf: ByteBuffer) =
    try {
      // A tag of 2 yields entries[1]. An out-of-range tag is logged, and then the !! throws.
      AttachmentCategoryFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
      ErrorLogger.e("invalid enum value, something is very wrong!!", e)
      null
    }!!

  override fun allocationSize(value: AttachmentCategoryFfi) = 4UL

  override fun write(value: AttachmentCategoryFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
  }
}
