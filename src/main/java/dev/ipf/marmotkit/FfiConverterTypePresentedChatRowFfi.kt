/*
 * Encodes one presented chat row by handing its six fields, in a fixed order, to their own
 * converters: optional draftVersion, preview, actions, row, presentation and optional avatarAsset.
 * read passes the decoded values to PresentedChatRowFfi by position. The order of the read calls
 * must therefore match both the constructor's parameter order and the order write uses.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypePresentedChatRowFfi: FfiConverterRustBuffer<PresentedChatRowFfi> {
    override fun read(buf: ByteBuffer): PresentedChatRowFfi {
        return PresentedChatRowFfi(
            FfiConverterOptionalTypeChatListDraftVersionFfi.read(buf),
            FfiConverterTypeSelectedChatPreviewFfi.read(buf),
            FfiConverterTypeChatListRowActionsFfi.read(buf),
            FfiConverterTypeChatListRowFfi.read(buf),
            FfiConverterTypeConversationPresentationFfi.read(buf),
            FfiConverterOptionalTypeAvatarAssetFfi.read(buf),
        )
    }

    override fun allocationSize(value: PresentedChatRowFfi) = (
            FfiConverterOptionalTypeChatListDraftVersionFfi.allocationSize(value.draftVersion)
            + FfiConverterTypeSelectedChatPreviewFfi.allocationSize(value.preview)
            + FfiConverterTypeChatListRowActionsFfi.allocationSize(value.actions)
            + FfiConverterTypeChatListRowFfi.allocationSize(value.row)
            + FfiConverterTypeConversationPresentationFfi.allocationSize(value.presentation)
            + FfiConverterOptionalTypeAvatarAssetFfi.allocationSize(value.avatarAsset)
    )

    /**
     * Each converter writes its field right after the previous one, so the total bytes written
     * equal the sum allocationSize computes. The same order must be kept if a field is added or
     * moved.
     */
    override fun write(value: PresentedChatRowFfi, buf: ByteBuffer) {
            FfiConverterOptionalTypeChatListDraftVersionFfi.write(value.draftVersion, buf)
            FfiConverterTypeSelectedChatPreviewFfi.write(value.preview, buf)
            FfiConverterTypeChatListRowActionsFfi.write(value.actions, buf)
            FfiConverterTypeChatListRowFfi.write(value.row, buf)
            FfiConverterTypeConversationPresentationFfi.write(value.presentation, buf)
            FfiConverterOptionalTypeAvatarAssetFfi.write(value.avatarAsset, buf)
    }
}
