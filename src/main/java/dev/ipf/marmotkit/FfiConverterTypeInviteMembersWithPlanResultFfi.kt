/*
 * Nests an InviteMembersResultFfi inside a larger record: the invite result goes first through its
 * own converter, then an optional invite plan.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInviteMembersWithPlanResultFfi: FfiConverterRustBuffer<InviteMembersWithPlanResultFfi> {
    /**
     * The whole inner invite result is read before the plan, so the inner converter's layout
     * decides where the plan's bytes begin.
     */
    override fun read(buf: ByteBuffer): InviteMembersWithPlanResultFfi {
        return InviteMembersWithPlanResultFfi(
            FfiConverterTypeInviteMembersResultFfi.read(buf),
            FfiConverterOptionalTypeAppInvitePlanFfi.read(buf),
        )
    }

    override fun allocationSize(value: InviteMembersWithPlanResultFfi) = (
            FfiConverterTypeInviteMembersResultFfi.allocationSize(value.invite) +
            FfiConverterOptionalTypeAppInvitePlanFfi.allocationSize(value.plan)
    )

    override fun write(value: InviteMembersWithPlanResultFfi, buf: ByteBuffer) {
        FfiConverterTypeInviteMembersResultFfi.write(value.invite, buf)
        FfiConverterOptionalTypeAppInvitePlanFfi.write(value.plan, buf)
    }
}
