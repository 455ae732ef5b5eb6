/*
 * Serializes the caller's view of group management: their account id, permission and leave flags,
 * the lifecycle state, disbanding flags and blockers, an optional disband request, and per-member
 * action states. read rebuilds the record from twenty fields taken in a fixed order, and write
 * emits the same twenty in the same order. allocationSize sums their sizes so the buffer can be
 * allocated first. Because nothing in the bytes names a field, these three member lists must stay
 * aligned.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupManagementStateFfi: FfiConverterRustBuffer<GroupManagementStateFfi> {
    /**
     * Fourteen of the twenty fields are booleans that share one converter, so inserting or
     * dropping one shifts the later flags into the wrong slots without any decoding error.
     */
    public override fun read(buf: ByteBuffer): GroupManagementStateFfi {
        return GroupManagementStateFfi(
            myAccountIdHex = FfiConverterString.read(buf),
            isSelfAdmin = FfiConverterBoolean.read(buf),
            isLastAdmin = FfiConverterBoolean.read(buf),
            canInvite = FfiConverterBoolean.read(buf),
            canLeave = FfiConverterBoolean.read(buf),
            requiresSelfDemoteBeforeLeave = FfiConverterBoolean.read(buf),
            leaveRequestPending = FfiConverterBoolean.read(buf),
            leaveRequestedAtMs = FfiConverterOptionalULong.read(buf),
            leaveBlocked = FfiConverterBoolean.read(buf),
            canCancelLeave = FfiConverterBoolean.read(buf),
            lifecycleState = FfiConverterTypeGroupLifecycleStateFfi.read(buf),
            disbandingEnabled = FfiConverterBoolean.read(buf),
            disbanding = FfiConverterBoolean.read(buf),
            canEnableDisbanding = FfiConverterBoolean.read(buf),
            canDisband = FfiConverterBoolean.read(buf),
            hasDisbandingBlockers = FfiConverterBoolean.read(buf),
            ownAccountBlocksDisbanding = FfiConverterBoolean.read(buf),
            disbandingBlockers = FfiConverterSequenceString.read(buf),
            disbandRequest = FfiConverterOptionalTypeDisbandRequestFfi.read(buf),
            memberActions = FfiConverterSequenceTypeGroupMemberActionStateFfi.read(buf),
        )
    }

    /**
     * The lifecycle state always adds 4 bytes, while the string, the string list, the optional
     * request and the member list vary with their contents.
     */
    public override fun allocationSize(value: GroupManagementStateFfi): ULong = (
            FfiConverterString.allocationSize(value.myAccountIdHex) +
            FfiConverterBoolean.allocationSize(value.isSelfAdmin) +
            FfiConverterBoolean.allocationSize(value.isLastAdmin) +
            FfiConverterBoolean.allocationSize(value.canInvite) +
            FfiConverterBoolean.allocationSize(value.canLeave) +
            FfiConverterBoolean.allocationSize(value.requiresSelfDemoteBeforeLeave) +
            FfiConverterBoolean.allocationSize(value.leaveRequestPending) +
            FfiConverterOptionalULong.allocationSize(value.leaveRequestedAtMs) +
            FfiConverterBoolean.allocationSize(value.leaveBlocked) +
            FfiConverterBoolean.allocationSize(value.canCancelLeave) +
            FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.lifecycleState) +
            FfiConverterBoolean.allocationSize(value.disbandingEnabled) +
            FfiConverterBoolean.allocationSize(value.disbanding) +
            FfiConverterBoolean.allocationSize(value.canEnableDisbanding) +
            FfiConverterBoolean.allocationSize(value.canDisband) +
            FfiConverterBoolean.allocationSize(value.hasDisbandingBlockers) +
            FfiConverterBoolean.allocationSize(value.ownAccountBlocksDisbanding) +
            FfiConverterSequenceString.allocationSize(value.disbandingBlockers) +
            FfiConverterOptionalTypeDisbandRequestFfi.allocationSize(value.disbandRequest) +
            FfiConverterSequenceTypeGroupMemberActionStateFfi.allocationSize(value.memberActions)

    )

    public override fun write(value: GroupManagementStateFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.myAccountIdHex, buf)
        FfiConverterBoolean.write(value.isSelfAdmin, buf)
        FfiConverterBoolean.write(value.isLastAdmin, buf)
        FfiConverterBoolean.write(value.canInvite, buf)
        FfiConverterBoolean.write(value.canLeave, buf)
        FfiConverterBoolean.write(value.requiresSelfDemoteBeforeLeave, buf)
        FfiConverterBoolean.write(value.leaveRequestPending, buf)
        // The leave timestamp is optional, so it can be absent even when leaveRequestPending is
        // true, and this converter never checks the two against each other.
        FfiConverterOptionalULong.write(value.leaveRequestedAtMs, buf)
        FfiConverterBoolean.write(value.leaveBlocked, buf)
        FfiConverterBoolean.write(value.canCancelLeave, buf)
        // The lifecycle state is written as a 1-based ordinal by its own converter, placed between
        // the leave flags and the disbanding flags.
        FfiConverterTypeGroupLifecycleStateFfi.write(value.lifecycleState, buf)
        FfiConverterBoolean.write(value.disbandingEnabled, buf)
        FfiConverterBoolean.write(value.disbanding, buf)
        FfiConverterBoolean.write(value.canEnableDisbanding, buf)
        FfiConverterBoolean.write(value.canDisband, buf)
        FfiConverterBoolean.write(value.hasDisbandingBlockers, buf)
        FfiConverterBoolean.write(value.ownAccountBlocksDisbanding, buf)
        // disbandingBlockers is written separately from hasDisbandingBlockers, and nothing here
        // makes the flag agree with whether the list is empty.
        FfiConverterSequenceString.write(value.disbandingBlockers, buf)
        FfiConverterOptionalTypeDisbandRequestFfi.write(value.disbandRequest, buf)
        FfiConverterSequenceTypeGroupMemberActionStateFfi.write(value.memberActions, buf)
    }
}
