/*
 * Serializes a GroupRecoveryStatusFfi field by field, including two nested lists: rejoin
 * invitations, handled by FfiConverterSequenceTypeGroupRejoinInvitationFfi, and a list of strings.
 * read, allocationSize and write all walk the same seven fields in the same order, which keeps the
 * byte layout the same in both directions.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupRecoveryStatusFfi: FfiConverterRustBuffer<GroupRecoveryStatusFfi> {
    override fun read(buf: ByteBuffer): GroupRecoveryStatusFfi {
        // The two UInt reads sit next to each other and share a type, so only their position
        // decides which count each fills. write must emit pendingReinvites before failedReinvites
        // to match.
        return GroupRecoveryStatusFfi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeGroupRejoinInvitationFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: GroupRecoveryStatusFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterBoolean.allocationSize(value.automaticRecoveryFailed) +
            FfiConverterUInt.allocationSize(value.pendingReinvites) +
            FfiConverterUInt.allocationSize(value.failedReinvites) +
            FfiConverterSequenceTypeGroupRejoinInvitationFfi.allocationSize(value.rejoinInvitations) +
            FfiConverterBoolean.allocationSize(value.historyMayBeIncomplete) +
            FfiConverterSequenceString.allocationSize(value.historyNoticeIds)
    )

    override fun write(value: GroupRecoveryStatusFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterBoolean.write(value.automaticRecoveryFailed, buf)
        FfiConverterUInt.write(value.pendingReinvites, buf)
        FfiConverterUInt.write(value.failedReinvites, buf)
        FfiConverterSequenceTypeGroupRejoinInvitationFfi.write(value.rejoinInvitations, buf)
        FfiConverterBoolean.write(value.historyMayBeIncomplete, buf)
        FfiConverterSequenceString.write(value.historyNoticeIds, buf)
    }
}
