/*
 * Encodes AttachmentEntryFfi as a fixed sequence of nine fields: three strings, two ULong values,
 * an optional ULong, two enum tags and a nested MediaAttachmentOutcomeFfi. Each field goes through
 * its own converter, and read, allocationSize and write all visit the fields in one order.
 * Category and role reuse the one-based tag converters, so an unknown tag makes read throw instead
 * of returning an entry.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

@OptIn(ExperimentalUnsignedTypes::class)
public object FfiConverterTypeAttachmentEntryFfi : FfiConverterRustBuffer<AttachmentEntryFfi> {
  override fun read(buf: ByteBuffer): AttachmentEntryFfi {
    // The constructor arguments are positional, so these reads must keep the same order write
    // uses, from messageIdHex down to attachment.
    return AttachmentEntryFfi(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterULong.read(buf),
      FfiConverterOptionalULong.read(buf),
      FfiConverterTypeAttachmentCategoryFfi.read(buf),
      FfiConverterTypeAttachmentRoleFfi.read(buf),
      FfiConverterTypeMediaAttachmentOutcomeFfi.read(buf),
    )
  }

  override fun allocationSize(value: AttachmentEntryFfi) =
    (
      FfiConverterString.allocationSize(value.messageIdHex) +
        FfiConverterString.allocationSize(value.sourceMessageIdHex) +
        FfiConverterString.allocationSize(value.sender) +
        FfiConverterULong.allocationSize(value.timelineAt) +
        FfiConverterULong.allocationSize(value.receivedAt) +
        FfiConverterOptionalULong.allocationSize(value.sourceEpoch) +
        FfiConverterTypeAttachmentCategoryFfi.allocationSize(value.category) +
        FfiConverterTypeAttachmentRoleFfi.allocationSize(value.role) +
        FfiConverterTypeMediaAttachmentOutcomeFfi.allocationSize(value.attachment)
      )

  override fun write(value: AttachmentEntryFfi, buf: ByteBuffer) {
    FfiConverterString.write(value.messageIdHex, buf)
    FfiConverterString.write(value.sourceMessageIdHex, buf)
    FfiConverterString.write(value.sender, buf)
    FfiConverterULong.write(value.timelineAt, buf)
    FfiConverterULong.write(value.receivedAt, buf)
    // sourceEpoch may be null and is written by FfiConverterOptionalULong. allocationSize counts
    // its size through the same converter.
    FfiConverterOptionalULong.write(value.sourceEpoch, buf)
    FfiConverterTypeAttachmentCategoryFfi.write(value.category, buf)
    FfiConverterTypeAttachmentRoleFfi.write(value.role, buf)
    FfiConverterTypeMediaAttachmentOutcomeFfi.write(value.attachment, buf)
  }
}
