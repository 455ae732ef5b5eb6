/*
 * Serializes a conversation's presentation record, which bundles a title, an avatar, the sources
 * each was taken from, an optional peer id and a resolution. It does this by chaining nested
 * converters in one fixed order across `read`, `allocationSize` and `write`.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationPresentationFfi: FfiConverterRustBuffer<ConversationPresentationFfi> {
    override fun read(buf: ByteBuffer): ConversationPresentationFfi {
        // `titleSource` and `avatarSource` share a converter and a type, so only their position
        // tells them apart: the third read is the title source and the fourth is the avatar
        // source.
        return ConversationPresentationFfi(
            FfiConverterTypePresentationTextFfi.read(buf),
            FfiConverterTypeSelectedAvatarFfi.read(buf),
            FfiConverterTypePresentationSourceFfi.read(buf),
            FfiConverterTypePresentationSourceFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypePresentationResolutionFfi.read(buf),
        )
    }

    /**
     * The total is the sum of the nested sizes and is used to size the buffer before `write` runs.
     */
    override fun allocationSize(value: ConversationPresentationFfi) = (
            FfiConverterTypePresentationTextFfi.allocationSize(value.`title`) +
            FfiConverterTypeSelectedAvatarFfi.allocationSize(value.`avatar`) +
            FfiConverterTypePresentationSourceFfi.allocationSize(value.`titleSource`) +
            FfiConverterTypePresentationSourceFfi.allocationSize(value.`avatarSource`) +
            FfiConverterOptionalString.allocationSize(value.`peerId`) +
            FfiConverterTypePresentationResolutionFfi.allocationSize(value.`resolution`)
    )

    override fun write(value: ConversationPresentationFfi, buf: ByteBuffer) {
            FfiConverterTypePresentationTextFfi.write(value.`title`, buf)
            FfiConverterTypeSelectedAvatarFfi.write(value.`avatar`, buf)
            FfiConverterTypePresentationSourceFfi.write(value.`titleSource`, buf)
            FfiConverterTypePresentationSourceFfi.write(value.`avatarSource`, buf)
            FfiConverterOptionalString.write(value.`peerId`, buf)
            FfiConverterTypePresentationResolutionFfi.write(value.`resolution`, buf)
    }
}
