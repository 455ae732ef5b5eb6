/*
 * Serialises AppGroupRecordFfi, which combines several kinds of group data. These are group
 * identity and endpoint, profile text, admin and relay lists, avatar details, an encrypted media
 * component, a disappearing-message value, and archive, membership, leave and disband flags. Like
 * the other converters it holds no state: read decodes twenty-seven fields in sequence, write
 * encodes them in the identical sequence, and allocationSize sums their sizes ahead of writing.
 * Nested types are delegated to their own converters, so their byte layout is defined there. These
 * include the protocol profile, encrypted media component, self membership and optional disband
 * request.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppGroupRecordFfi: FfiConverterRustBuffer<AppGroupRecordFfi> {
    /**
     * Several adjacent fields share a type: name and description are both strings, and the four
     * avatar and image fields are all optional strings. Swapping two of them would still decode
     * without error, yet it would put values in the wrong properties.
     */
    override fun read(buf: ByteBuffer): AppGroupRecordFfi {
        return AppGroupRecordFfi(
            groupIdHex = FfiConverterString.read(buf),
            protocolProfile = FfiConverterTypeAppProtocolProfileFfi.read(buf),
            endpoint = FfiConverterString.read(buf),
            profilePresent = FfiConverterBoolean.read(buf),
            name = FfiConverterString.read(buf),
            description = FfiConverterString.read(buf),
            admins = FfiConverterSequenceString.read(buf),
            relays = FfiConverterSequenceString.read(buf),
            nostrGroupIdHex = FfiConverterString.read(buf),
            avatarUrl = FfiConverterOptionalString.read(buf),
            avatarDim = FfiConverterOptionalString.read(buf),
            avatarThumbhash = FfiConverterOptionalString.read(buf),
            imageHashHex = FfiConverterOptionalString.read(buf),
            encryptedMedia = FfiConverterTypeAppGroupEncryptedMediaComponentFfi.read(buf),
            disappearingMessageSecs = FfiConverterULong.read(buf),
            archived = FfiConverterBoolean.read(buf),
            pendingConfirmation = FfiConverterBoolean.read(buf),
            unrecoverable = FfiConverterBoolean.read(buf),
            selfMembership = FfiConverterTypeSelfMembershipFfi.read(buf),
            leaveRequestPending = FfiConverterBoolean.read(buf),
            leaveRequestedAtMs = FfiConverterOptionalULong.read(buf),
            leaveBlocked = FfiConverterBoolean.read(buf),
            disbanding = FfiConverterBoolean.read(buf),
            disbandRequest = FfiConverterOptionalTypeDisbandRequestFfi.read(buf),
            disbanded = FfiConverterBoolean.read(buf),
            welcomerAccountIdHex = FfiConverterOptionalString.read(buf),
            viaWelcomeMessageIdHex = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sums every field's size in the same order as read and write. If a field is added to write
     * but not here, a buffer sized from this total can be too small.
     */
    override fun allocationSize(value: AppGroupRecordFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeAppProtocolProfileFfi.allocationSize(value.protocolProfile) +
            FfiConverterString.allocationSize(value.endpoint) +
            FfiConverterBoolean.allocationSize(value.profilePresent) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.description) +
            FfiConverterSequenceString.allocationSize(value.admins) +
            FfiConverterSequenceString.allocationSize(value.relays) +
            FfiConverterString.allocationSize(value.nostrGroupIdHex) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterOptionalString.allocationSize(value.avatarDim) +
            FfiConverterOptionalString.allocationSize(value.avatarThumbhash) +
            FfiConverterOptionalString.allocationSize(value.imageHashHex) +
            FfiConverterTypeAppGroupEncryptedMediaComponentFfi.allocationSize(value.encryptedMedia) +
            FfiConverterULong.allocationSize(value.disappearingMessageSecs) +
            FfiConverterBoolean.allocationSize(value.archived) +
            FfiConverterBoolean.allocationSize(value.pendingConfirmation) +
            FfiConverterBoolean.allocationSize(value.unrecoverable) +
            FfiConverterTypeSelfMembershipFfi.allocationSize(value.selfMembership) +
            FfiConverterBoolean.allocationSize(value.leaveRequestPending) +
            FfiConverterOptionalULong.allocationSize(value.leaveRequestedAtMs) +
            FfiConverterBoolean.allocationSize(value.leaveBlocked) +
            FfiConverterBoolean.allocationSize(value.disbanding) +
            FfiConverterOptionalTypeDisbandRequestFfi.allocationSize(value.disbandRequest) +
            FfiConverterBoolean.allocationSize(value.disbanded) +
            FfiConverterOptionalString.allocationSize(value.welcomerAccountIdHex) +
            FfiConverterOptionalString.allocationSize(value.viaWelcomeMessageIdHex)
    )

    /**
     * Writes fields in the exact order read expects them. Nothing here checks remaining capacity,
     * so the buffer must already have allocationSize(value) bytes free past its position.
     */
    override fun write(value: AppGroupRecordFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterTypeAppProtocolProfileFfi.write(value.protocolProfile, buf)
            FfiConverterString.write(value.endpoint, buf)
            FfiConverterBoolean.write(value.profilePresent, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.description, buf)
            // admins and relays are both string sequences written back to back, so their relative
            // order matters as much as the order of single fields.
            FfiConverterSequenceString.write(value.admins, buf)
            FfiConverterSequenceString.write(value.relays, buf)
            FfiConverterString.write(value.nostrGroupIdHex, buf)
            FfiConverterOptionalString.write(value.avatarUrl, buf)
            FfiConverterOptionalString.write(value.avatarDim, buf)
            FfiConverterOptionalString.write(value.avatarThumbhash, buf)
            FfiConverterOptionalString.write(value.imageHashHex, buf)
            // The encrypted media component is a nested record written by its own converter. Its
            // internal layout is not visible here, but it still sits inline between the image hash
            // and the disappearing-message value.
            FfiConverterTypeAppGroupEncryptedMediaComponentFfi.write(value.encryptedMedia, buf)
            FfiConverterULong.write(value.disappearingMessageSecs, buf)
            FfiConverterBoolean.write(value.archived, buf)
            FfiConverterBoolean.write(value.pendingConfirmation, buf)
            FfiConverterBoolean.write(value.unrecoverable, buf)
            FfiConverterTypeSelfMembershipFfi.write(value.selfMembership, buf)
            FfiConverterBoolean.write(value.leaveRequestPending, buf)
            FfiConverterOptionalULong.write(value.leaveRequestedAtMs, buf)
            FfiConverterBoolean.write(value.leaveBlocked, buf)
            FfiConverterBoolean.write(value.disbanding, buf)
            // The disband request uses the same optional converter as in the MLS state record, so
            // any change to its layout affects both records.
            FfiConverterOptionalTypeDisbandRequestFfi.write(value.disbandRequest, buf)
            FfiConverterBoolean.write(value.disbanded, buf)
            FfiConverterOptionalString.write(value.welcomerAccountIdHex, buf)
            FfiConverterOptionalString.write(value.viaWelcomeMessageIdHex, buf)
    }
}
