/*
 * Converts a conversation identity as two strings, a selected avatar, a cached-profile flag and an
 * optional avatar asset, in the same order in read, allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationIdentityFfi : FfiConverterRustBuffer<ConversationIdentityFfi> {
    override fun read(buf: ByteBuffer): ConversationIdentityFfi {
        // The first two strings are accountIdHex and then displayName. Because they share a type,
        // swapping them would decode without error but mix up the values.
        return ConversationIdentityFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeSelectedAvatarFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAvatarAssetFfi.read(buf),
        )
    }

    override fun allocationSize(value: ConversationIdentityFfi) =
        (
            FfiConverterString.allocationSize(value.`accountIdHex`) +
                FfiConverterString.allocationSize(value.`displayName`) +
                FfiConverterTypeSelectedAvatarFfi.allocationSize(value.`avatar`) +
                FfiConverterBoolean.allocationSize(value.`hasCachedProfile`) +
                FfiConverterOptionalTypeAvatarAssetFfi.allocationSize(value.`avatarAsset`)
        )

    override fun write(
        value: ConversationIdentityFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterString.write(value.`displayName`, buf)
        FfiConverterTypeSelectedAvatarFfi.write(value.`avatar`, buf)
        FfiConverterBoolean.write(value.`hasCachedProfile`, buf)
        // avatar and avatarAsset are encoded separately by their own converters, so an identity
        // may carry a selected avatar with or without an asset.
        FfiConverterOptionalTypeAvatarAssetFfi.write(value.`avatarAsset`, buf)
    }
}
