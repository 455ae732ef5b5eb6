/*
 * Converts a GroupPushDebugInfoFfi to and from a ByteBuffer as four unsigned-int counts, an
 * optional long, a nested local-registration record and a list of token entries, in that order.
 * The counts are carried as given and are not checked against the tokens list here, so
 * totalTokenCount need not equal tokens.size after read. read, write and allocationSize must list
 * the fields identically, because the buffer holds only the values.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupPushDebugInfoFfi: FfiConverterRustBuffer<GroupPushDebugInfoFfi> {
    override fun read(buf: ByteBuffer): GroupPushDebugInfoFfi {
        return GroupPushDebugInfoFfi(
            totalTokenCount = FfiConverterUInt.read(buf),
            activeTokenCount = FfiConverterUInt.read(buf),
            staleTokenCount = FfiConverterUInt.read(buf),
            missingRelayHintCount = FfiConverterUInt.read(buf),
            lastTokenListUpdatedAtMs = FfiConverterOptionalLong.read(buf),
            localRegistration = FfiConverterTypeLocalPushRegistrationDebugFfi.read(buf),
            tokens = FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.read(buf),
        )
    }

    override fun write(value: GroupPushDebugInfoFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.totalTokenCount, buf)
        FfiConverterUInt.write(value.activeTokenCount, buf)
        FfiConverterUInt.write(value.staleTokenCount, buf)
        FfiConverterUInt.write(value.missingRelayHintCount, buf)
        FfiConverterOptionalLong.write(value.lastTokenListUpdatedAtMs, buf)
        // The nested record and the token list are written last, each by its own converter, so
        // their sizes in allocationSize come from those converters.
        FfiConverterTypeLocalPushRegistrationDebugFfi.write(value.localRegistration, buf)
        FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.write(value.tokens, buf)
    }

    override fun allocationSize(value: GroupPushDebugInfoFfi) = (
            FfiConverterUInt.allocationSize(value.totalTokenCount)
            + FfiConverterUInt.allocationSize(value.activeTokenCount)
            + FfiConverterUInt.allocationSize(value.staleTokenCount)
            + FfiConverterUInt.allocationSize(value.missingRelayHintCount)
            + FfiConverterOptionalLong.allocationSize(value.lastTokenListUpdatedAtMs)
            + FfiConverterTypeLocalPushRegistrationDebugFfi.allocationSize(value.localRegistration)
            + FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi.allocationSize(value.tokens)
    )
}
