/*
 * Converts a GroupRoster snapshot made of a group id, a list of member details, two unsigned
 * 64-bit counters, a self-membership value, a UInt member count and a lifecycle state. Each field
 * goes to its own converter, and the nested converters read from and write to the same buffer in
 * turn, so the outer code only needs to call them in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupRosterFfi: FfiConverterRustBuffer<GroupRosterFfi> {
    override fun read(buf: ByteBuffer): GroupRosterFfi {
        return GroupRosterFfi(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeGroupMemberDetailsFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeSelfMembershipFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeGroupLifecycleStateFfi.read(buf),
        )
    }

    /**
     * memberCount is sized and written as its own UInt, separate from the members list, and
     * nothing here checks that it equals members.size.
     */
    override fun allocationSize(value: GroupRosterFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterSequenceTypeGroupMemberDetailsFfi.allocationSize(value.members) +
            FfiConverterULong.allocationSize(value.epoch) +
            FfiConverterULong.allocationSize(value.rosterRevision) +
            FfiConverterTypeSelfMembershipFfi.allocationSize(value.selfMembership) +
            FfiConverterUInt.allocationSize(value.memberCount) +
            FfiConverterTypeGroupLifecycleStateFfi.allocationSize(value.lifecycleState)
    )

    override fun write(value: GroupRosterFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterSequenceTypeGroupMemberDetailsFfi.write(value.members, buf)
        // epoch and rosterRevision are both ULong and are written in that order, so read depends
        // on position alone to tell them apart.
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterULong.write(value.rosterRevision, buf)
        FfiConverterTypeSelfMembershipFfi.write(value.selfMembership, buf)
        FfiConverterUInt.write(value.memberCount, buf)
        FfiConverterTypeGroupLifecycleStateFfi.write(value.lifecycleState, buf)
    }
}
