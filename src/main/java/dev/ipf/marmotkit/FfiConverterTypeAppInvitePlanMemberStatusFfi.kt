/*
 * Maps the AppInvitePlanMemberStatusFfi variants onto a tagged encoding: a 4-byte Int tag from 1
 * to 5, followed by the variant's payload if it has one. Only Confirmed, with its commit id
 * string, and Failed, with its failure value, carry data; the other three are the tag alone. read,
 * write and allocationSize must agree on tag numbers and payloads, or every later field in the
 * buffer is misread.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInvitePlanMemberStatusFfi : FfiConverterRustBuffer<AppInvitePlanMemberStatusFfi> {
    override fun read(buf: ByteBuffer): AppInvitePlanMemberStatusFfi =
        when (buf.getInt()) {
            1 -> AppInvitePlanMemberStatusFfi.Pending
            2 -> AppInvitePlanMemberStatusFfi.InFlight
            3 ->
                AppInvitePlanMemberStatusFfi.Confirmed(
                    FfiConverterString.read(
                        buf,
                    ),
                )

            4 -> AppInvitePlanMemberStatusFfi.AlreadyMember
            5 ->
                AppInvitePlanMemberStatusFfi.Failed(
                    FfiConverterTypeAppInvitePlanMemberFailureFfi.read(
                        buf,
                    ),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Pending, InFlight and AlreadyMember always take exactly 4 bytes, while Confirmed takes 4
     * plus whatever the string converter reports for commitIdHex.
     */
    override fun allocationSize(value: AppInvitePlanMemberStatusFfi) =
        when (value) {
            is AppInvitePlanMemberStatusFfi.Pending -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is AppInvitePlanMemberStatusFfi.InFlight -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is AppInvitePlanMemberStatusFfi.Confirmed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                    FfiConverterString.allocationSize(value.`commitIdHex`)
            )
            is AppInvitePlanMemberStatusFfi.AlreadyMember -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is AppInvitePlanMemberStatusFfi.Failed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                    FfiConverterTypeAppInvitePlanMemberFailureFfi.allocationSize(value.`failure`)
            )
        }

    override fun write(value: AppInvitePlanMemberStatusFfi, buf: ByteBuffer) {
        when (value) {
            is AppInvitePlanMemberStatusFfi.Pending -> {
                buf.putInt(1)
                Unit
            }
            is AppInvitePlanMemberStatusFfi.InFlight -> {
                buf.putInt(2)
                Unit
            }
            is AppInvitePlanMemberStatusFfi.Confirmed -> {
                buf.putInt(3)
                // The payload follows the tag directly, in the order read expects for tag 3.
                FfiConverterString.write(value.`commitIdHex`, buf)
                Unit
            }
            is AppInvitePlanMemberStatusFfi.AlreadyMember -> {
                buf.putInt(4)
                Unit
            }
            is AppInvitePlanMemberStatusFfi.Failed -> {
                buf.putInt(5)
                // Likewise for tag 5, the failure payload is written right after the tag.
                FfiConverterTypeAppInvitePlanMemberFailureFfi.write(value.`failure`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which should fail to compile if not exhaustive */ }
    }
}
