/*
 * Converts a GroupPendingCommitFfi to and from a ByteBuffer. The fields are laid out in
 * declaration order with no separators: two strings, two optional strings, an optional unsigned
 * long, the state enum, two string lists, a list of refused-relay records and an unsigned int.
 * read, write and allocationSize share this order. Any mismatch would make every later field
 * decode from the wrong bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupPendingCommitFfi: FfiConverterRustBuffer<GroupPendingCommitFfi> {
    override fun read(buf: ByteBuffer): GroupPendingCommitFfi {
        return GroupPendingCommitFfi(
            groupIdHex = FfiConverterString.read(buf),
            commitIdHex = FfiConverterString.read(buf),
            queuedIntentIdHex = FfiConverterOptionalString.read(buf),
            intentKind = FfiConverterOptionalString.read(buf),
            firstAttemptAt = FfiConverterOptionalULong.read(buf),
            state = FfiConverterTypeGroupPendingCommitStateFfi.read(buf),
            unconfirmedRelayUrls = FfiConverterSequenceString.read(buf),
            owedRelayUrls = FfiConverterSequenceString.read(buf),
            refusedRelays = FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.read(buf),
            relayCount = FfiConverterUInt.read(buf),
        )
    }

    override fun write(value: GroupPendingCommitFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterString.write(value.commitIdHex, buf)
        FfiConverterOptionalString.write(value.queuedIntentIdHex, buf)
        FfiConverterOptionalString.write(value.intentKind, buf)
        FfiConverterOptionalULong.write(value.firstAttemptAt, buf)
        FfiConverterTypeGroupPendingCommitStateFfi.write(value.state, buf)
        FfiConverterSequenceString.write(value.unconfirmedRelayUrls, buf)
        FfiConverterSequenceString.write(value.owedRelayUrls, buf)
        FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.write(value.refusedRelays, buf)
        FfiConverterUInt.write(value.relayCount, buf)
    }

    override fun allocationSize(value: GroupPendingCommitFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex)
            + FfiConverterString.allocationSize(value.commitIdHex)
            + FfiConverterOptionalString.allocationSize(value.queuedIntentIdHex)
            + FfiConverterOptionalString.allocationSize(value.intentKind)
            + FfiConverterOptionalULong.allocationSize(value.firstAttemptAt)
            + FfiConverterTypeGroupPendingCommitStateFfi.allocationSize(value.state)
            + FfiConverterSequenceString.allocationSize(value.unconfirmedRelayUrls)
            + FfiConverterSequenceString.allocationSize(value.owedRelayUrls)
            + FfiConverterSequenceTypeGroupCommitRefusedRelayFfi.allocationSize(value.refusedRelays)
            + FfiConverterUInt.allocationSize(value.relayCount)
    )
}
