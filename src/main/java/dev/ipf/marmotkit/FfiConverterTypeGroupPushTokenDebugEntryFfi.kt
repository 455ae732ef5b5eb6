/*
 * Converts a GroupPushTokenDebugEntryFfi to and from a ByteBuffer by handing each of its ten
 * fields, in a fixed order, to the converter for that field's type. read passes the decoded values
 * by position to the constructor, so its order must match both the constructor's parameters and
 * the order write emits. allocationSize adds up the size of each field so a caller can size the
 * buffer before write runs.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupPushTokenDebugEntryFfi: FfiConverterRustBuffer<GroupPushTokenDebugEntryFfi> {
    override fun read(buf: ByteBuffer): GroupPushTokenDebugEntryFfi {
        // Arguments are evaluated left to right, and each one consumes bytes from buf's current
        // position. Reordering them, especially the four Boolean reads, would not fail; it would
        // just put flags in the wrong fields.
        return GroupPushTokenDebugEntryFfi(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypePushPlatformFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: GroupPushTokenDebugEntryFfi) = (
            FfiConverterString.allocationSize(value.memberIdHex) +
            FfiConverterUInt.allocationSize(value.leafIndex) +
            FfiConverterTypePushPlatformFfi.allocationSize(value.platform) +
            FfiConverterString.allocationSize(value.tokenFingerprint) +
            FfiConverterString.allocationSize(value.serverPubkeyHex) +
            FfiConverterBoolean.allocationSize(value.hasRelayHint) +
            FfiConverterBoolean.allocationSize(value.activeLeaf) +
            FfiConverterBoolean.allocationSize(value.memberMatchesActiveLeaf) +
            FfiConverterBoolean.allocationSize(value.isLocalMember) +
            FfiConverterLong.allocationSize(value.updatedAtMs)
    )

    override fun write(value: GroupPushTokenDebugEntryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.memberIdHex, buf)
        FfiConverterUInt.write(value.leafIndex, buf)
        FfiConverterTypePushPlatformFfi.write(value.platform, buf)
        FfiConverterString.write(value.tokenFingerprint, buf)
        FfiConverterString.write(value.serverPubkeyHex, buf)
        FfiConverterBoolean.write(value.hasRelayHint, buf)
        FfiConverterBoolean.write(value.activeLeaf, buf)
        FfiConverterBoolean.write(value.memberMatchesActiveLeaf, buf)
        FfiConverterBoolean.write(value.isLocalMember, buf)
        FfiConverterLong.write(value.updatedAtMs, buf)
    }
}
