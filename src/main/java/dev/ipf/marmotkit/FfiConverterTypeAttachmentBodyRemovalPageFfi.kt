/*
 * Encodes a page of AttachmentBodyRemovalFfi entries: the removal sequence first, then nextCursor,
 * resetRequired and hasMore. FfiConverterSequenceTypeAttachmentBodyRemovalFfi handles the list,
 * and the three scalar fields follow it in a fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentBodyRemovalPageFfi : FfiConverterRustBuffer<AttachmentBodyRemovalPageFfi> {
  override fun read(buf: ByteBuffer): AttachmentBodyRemovalPageFfi {
    return AttachmentBodyRemovalPageFfi(
      FfiConverterSequenceTypeAttachmentBodyRemovalFfi.read(buf),
      FfiConverterString.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterBoolean.read(buf),
    )
  }

  /**
   * The total is the sum of each field's own size, in the same order write uses, so the buffer
   * sized from it holds exactly what write puts into it.
   */
  override fun allocationSize(value: AttachmentBodyRemovalPageFfi) =
    (
      FfiConverterSequenceTypeAttachmentBodyRemovalFfi.allocationSize(value.removals) +
        FfiConverterString.allocationSize(value.nextCursor) +
        FfiConverterBoolean.allocationSize(value.resetRequired) +
        FfiConverterBoolean.allocationSize(value.hasMore)
      )

  override fun write(value: AttachmentBodyRemovalPageFfi, buf: ByteBuffer) {
    FfiConverterSequenceTypeAttachmentBodyRemovalFfi.write(value.removals, buf)
    FfiConverterString.write(value.nextCursor, buf)
    FfiConverterBoolean.write(value.resetRequired, buf)
    FfiConverterBoolean.write(value.hasMore, buf)
  }
}
