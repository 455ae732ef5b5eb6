/*
 * Encodes InviteMembersResultFfi as an optional send summary followed by a sequence of per-member
 * resolution outcomes, and read, allocationSize and write all handle the two fields in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeInviteMembersResultFfi: FfiConverterRustBuffer<InviteMembersResultFfi> {
    override fun read(buf: ByteBuffer): InviteMembersResultFfi {
        return InviteMembersResultFfi(
            FfiConverterOptionalTypeSendSummaryFfi.read(buf),
            FfiConverterSequenceTypeMemberResolutionOutcomeFfi.read(buf),
        )
    }

    /**
     * This total must cover both fields that write emits, or the buffer sized from it falls short.
     */
    override fun allocationSize(value: InviteMembersResultFfi) = (
            FfiConverterOptionalTypeSendSummaryFfi.allocationSize(value.summary) +
            FfiConverterSequenceTypeMemberResolutionOutcomeFfi.allocationSize(value.memberOutcomes)
    )

    override fun write(value: InviteMembersResultFfi, buf: ByteBuffer) {
        FfiConverterOptionalTypeSendSummaryFfi.write(value.summary, buf)
        FfiConverterSequenceTypeMemberResolutionOutcomeFfi.write(value.memberOutcomes, buf)
    }
}
