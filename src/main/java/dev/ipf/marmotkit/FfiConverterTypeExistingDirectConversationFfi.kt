/*
 * Serializes ExistingDirectConversationFfi records as nine consecutive fields: groupIdHex,
 * reusable, lifecycleState, selfMembership, four status flags, then activitySortAt. read, write
 * and allocationSize each walk this same sequence, so adding, removing or reordering a field means
 * changing all three together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeExistingDirectConversationFfi: FfiConverterRustBuffer<ExistingDirectConversationFfi> {
    override fun read(buf: ByteBuffer): ExistingDirectConversationFfi {
        // Arguments are positional and must follow the constructor's parameter order. The four
        // Boolean reads in a row share a type, so swapping two of them still compiles.
        return ExistingDirectConversationFfi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGroupLifecycleStateFfi.read(buf),
            FfiConverterTypeSelfMembershipFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so it grows with the length of groupIdHex.
     */
    override fun allocationSize(value: ExistingDirectConversationFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterBoolean.allocationSize(value.reusable) +
            FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.lifecycleState) +
            FfiConverterTypeSelfMembershipFfi.allocationSize(value.selfMembership) +
            FfiConverterBoolean.allocationSize(value.pendingConfirmation) +
            FfiConverterBoolean.allocationSize(value.leaveRequestPending) +
            FfiConverterBoolean.allocationSize(value.disbanding) +
            FfiConverterBoolean.allocationSize(value.archived) +
            FfiConverterULong.allocationSize(value.activitySortAt)
    )

    override fun write(value: ExistingDirectConversationFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterBoolean.write(value.reusable, buf)
        FfiConverterTypeGroupLifecycleStateFfi.write(value.lifecycleState, buf)
        FfiConverterTypeSelfMembershipFfi.write(value.selfMembership, buf)
        // These four flags must keep the same positions as the four Boolean reads. If two are
        // swapped, the code still compiles but the flags arrive exchanged on the other side.
        FfiConverterBoolean.write(value.pendingConfirmation, buf)
        FfiConverterBoolean.write(value.leaveRequestPending, buf)
        FfiConverterBoolean.write(value.disbanding, buf)
        FfiConverterBoolean.write(value.archived, buf)
        FfiConverterULong.write(value.activitySortAt, buf)
    }
}
