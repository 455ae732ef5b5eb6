/*
 * Converts a conversation header, a record that nests other records. Its nine fields are a
 * presentation value, an optional member count, an archived flag, an optional epoch, a lifecycle
 * state, two more flags, the full capabilities record and an optional avatar asset. Each field
 * goes through its own converter, so the header's size and layout depend on those nested
 * converters. read, allocationSize and write must keep the same nine-field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationHeaderFfi : FfiConverterRustBuffer<ConversationHeaderFfi> {
    override fun read(buf: ByteBuffer): ConversationHeaderFfi {
        // The two optional ULongs and the three booleans are told apart only by position:
        // memberCount precedes epoch, archived comes before lifecycle, and disbanding and
        // unrecoverable follow it.
        return ConversationHeaderFfi(
            FfiConverterTypeConversationPresentationFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeGroupLifecycleStateFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeConversationCapabilitiesFfi.read(buf),
            FfiConverterOptionalTypeAvatarAssetFfi.read(buf),
        )
    }

    override fun allocationSize(value: ConversationHeaderFfi) =
        (
            FfiConverterTypeConversationPresentationFfi.allocationSize(value.`selected`) +
                FfiConverterOptionalULong.allocationSize(value.`memberCount`) +
                FfiConverterBoolean.allocationSize(value.`archived`) +
                FfiConverterOptionalULong.allocationSize(value.`epoch`) +
                FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.`lifecycle`) +
                FfiConverterBoolean.allocationSize(value.`disbanding`) +
                FfiConverterBoolean.allocationSize(value.`unrecoverable`) +
                FfiConverterTypeConversationCapabilitiesFfi.allocationSize(value.`capabilities`) +
                FfiConverterOptionalTypeAvatarAssetFfi.allocationSize(value.`avatarAsset`)
        )

    override fun write(
        value: ConversationHeaderFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeConversationPresentationFfi.write(value.`selected`, buf)
        FfiConverterOptionalULong.write(value.`memberCount`, buf)
        FfiConverterBoolean.write(value.`archived`, buf)
        FfiConverterOptionalULong.write(value.`epoch`, buf)
        FfiConverterTypeGroupLifecycleStateFfi.write(value.`lifecycle`, buf)
        FfiConverterBoolean.write(value.`disbanding`, buf)
        FfiConverterBoolean.write(value.`unrecoverable`, buf)
        // Capabilities are written inline by their own converter, so any change to that record's
        // layout shifts where avatarAsset lands.
        FfiConverterTypeConversationCapabilitiesFfi.write(value.`capabilities`, buf)
        FfiConverterOptionalTypeAvatarAssetFfi.write(value.`avatarAsset`, buf)
    }
}
