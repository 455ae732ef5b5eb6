/*
 * Encodes and decodes a three-variant draft attachment input as a four-byte tag followed by that
 * variant's payload. Tag 1 (Inline) wraps a full attachment through
 * FfiConverterTypeMessageDraftAttachmentFfi. Tags 2 (Retained) and 3 (Removed) carry only an id
 * string. read switches on the tag, and write emits the matching tag before the payload.
 * allocationSize adds the four tag bytes to the payload size for each variant.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeMessageDraftAttachmentInputFfi: FfiConverterRustBuffer<MessageDraftAttachmentInputFfi> {
  override fun read(buf: ByteBuffer): MessageDraftAttachmentInputFfi {
    // The tag is consumed first, and the payload converter reads from the position right after it.
    return when(buf.getInt()) {
            1 -> MessageDraftAttachmentInputFfi.Inline(
                FfiConverterTypeMessageDraftAttachmentFfi.read(buf),
                )
            2 -> MessageDraftAttachmentInputFfi.Retained(
                FfiConverterString.read(buf),
                )
            3 -> MessageDraftAttachmentInputFfi.Removed(
                FfiConverterString.read(buf),
                )
        else -> {
            // Any tag other than 1, 2 or 3 reaches this branch.
            ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }
  }

  override fun allocationSize(value: MessageDraftAttachmentInputFfi): ULong {
    // For example, a Retained value costs 4UL for the tag plus whatever FfiConverterString reports
    // for its id. Removed has the same layout and differs only in its tag.
    return when(value) {
          is MessageDraftAttachmentInputFfi.Inline -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterTypeMessageDraftAttachmentFfi.allocationSize(value.attachment)
          )
          is MessageDraftAttachmentInputFfi.Retained -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterString.allocationSize(value.id)
          )
          is MessageDraftAttachmentInputFfi.Removed -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
            FfiConverterString.allocationSize(value.id)
          )
    }
  }

  override fun write(value: MessageDraftAttachmentInputFfi, buf: ByteBuffer) {
    when(value) {
          is MessageDraftAttachmentInputFfi.Inline -> {
            // The tag numbers here must match the cases in read. Retained and Removed share a
            // payload shape, so swapping their tags would silently flip their meaning.
            buf.putInt(1)
            FfiConverterTypeMessageDraftAttachmentFfi.write(value.attachment, buf)
            Unit
          }
          is MessageDraftAttachmentInputFfi.Retained -> {
            buf.putInt(2)
            FfiConverterString.write(value.id, buf)
            Unit
          }
          is MessageDraftAttachmentInputFfi.Removed -> {
            buf.putInt(3)
            FfiConverterString.write(value.id, buf)
            Unit
          }
    }
  }
}
