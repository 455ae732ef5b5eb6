/*
 * Serializes an invite result as three nested records: the invite outcome, the group details and
 * the management state. read, write and allocationSize all walk them in that same order, which
 * keeps the byte layout symmetric.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGroupInviteResultFfi: FfiConverterRustBuffer<GroupInviteResultFfi> {
    public override fun read(buf: ByteBuffer): GroupInviteResultFfi {
        return GroupInviteResultFfi(
            invite = FfiConverterTypeInviteMembersResultFfi.read(buf),
            details = FfiConverterTypeGroupDetailsFfi.read(buf),
            managementState = FfiConverterTypeGroupManagementStateFfi.read(buf),
        )
    }

    public override fun allocationSize(value: GroupInviteResultFfi): ULong = (
            FfiConverterTypeInviteMembersResultFfi.allocationSize(value.invite) +
            FfiConverterTypeGroupDetailsFfi.allocationSize(value.details) +
            FfiConverterTypeGroupManagementStateFfi.allocationSize(value.managementState)

    )

    /**
     * Write must keep the invite, details, management state order that read uses, because decoding
     * relies on position alone and not on field tags.
     */
    public override fun write(value: GroupInviteResultFfi, buf: ByteBuffer) {
        FfiConverterTypeInviteMembersResultFfi.write(value.invite, buf)
        FfiConverterTypeGroupDetailsFfi.write(value.details, buf)
        FfiConverterTypeGroupManagementStateFfi.write(value.managementState, buf)
    }
}
