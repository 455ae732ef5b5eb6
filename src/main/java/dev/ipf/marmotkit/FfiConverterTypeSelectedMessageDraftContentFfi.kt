/*
 * Serializes a SelectedMessageDraftContentFfi as six fields back to back, in a fixed order shared
 * by read, allocationSize and write. The attachment list is handed to a sequence converter over
 * SelectedMessageDraftAttachmentFfi.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSelectedMessageDraftContentFfi: FfiConverterRustBuffer<SelectedMessageDraftContentFfi> {
    override fun read(buf: ByteBuffer): SelectedMessageDraftContentFfi {
        // The positional arguments must follow the constructor's parameter order: groupIdHex,
        // content, replyToMessageIdHex, mediaAttachments, createdAtMs, updatedAtMs.
        return SelectedMessageDraftContentFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeSelectedMessageDraftAttachmentFfi.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: SelectedMessageDraftContentFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex)
            + FfiConverterString.allocationSize(value.content)
            + FfiConverterOptionalString.allocationSize(value.replyToMessageIdHex)
            + FfiConverterSequenceTypeSelectedMessageDraftAttachmentFfi.allocationSize(value.mediaAttachments)
            + FfiConverterLong.allocationSize(value.createdAtMs)
            + FfiConverterLong.allocationSize(value.updatedAtMs)
    )

    override fun write(value: SelectedMessageDraftContentFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterString.write(value.content, buf)
        FfiConverterOptionalString.write(value.replyToMessageIdHex, buf)
        // An empty attachment list still goes through the sequence converter, which keeps the two
        // Long timestamps at the position read expects.
        FfiConverterSequenceTypeSelectedMessageDraftAttachmentFfi.write(value.mediaAttachments, buf)
        FfiConverterLong.write(value.createdAtMs, buf)
        FfiConverterLong.write(value.updatedAtMs, buf)
    }
}
