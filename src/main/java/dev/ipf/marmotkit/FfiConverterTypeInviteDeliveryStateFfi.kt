/*
 * Encodes the sealed InviteDeliveryStateFfi as a 4-byte variant tag from 1 to 5, followed by that
 * variant's fields, if any. Waiting and RelayAccepted carry nothing. Sending carries an optional
 * problem, Undeliverable a required problem and Cancelled a cancel reason, each handled by its own
 * converter. read, allocationSize and write must agree on both the tag numbers and each variant's
 * field order, because the reader picks the payload layout from the tag alone.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeInviteDeliveryStateFfi : FfiConverterRustBuffer<InviteDeliveryStateFfi>{
    override fun read(buf: ByteBuffer): InviteDeliveryStateFfi {
        // Any tag outside 1 to 5 falls to the else branch and is reported through ErrorReporter
        // instead of being mapped to a variant.
        return when(buf.getInt()) {
            1 -> InviteDeliveryStateFfi.Waiting
            2 -> InviteDeliveryStateFfi.Sending(
                FfiConverterOptionalTypeInviteDeliveryProblemFfi.read(buf),
            )
            3 -> InviteDeliveryStateFfi.RelayAccepted
            4 -> InviteDeliveryStateFfi.Undeliverable(
                FfiConverterTypeInviteDeliveryProblemFfi.read(buf),
            )
            5 -> InviteDeliveryStateFfi.Cancelled(
                FfiConverterTypeInviteCancelReasonFfi.read(buf),
            )
            else -> {
                ErrorReporter.error("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Size is the 4-byte tag plus the payload. For example, Cancelled is 4 plus the 4 its enum
     * converter reports, 8 bytes in all, while Waiting is just 4.
     */
    override fun allocationSize(value: InviteDeliveryStateFfi): ULong {
        return when(value) {
            is InviteDeliveryStateFfi.Waiting -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is InviteDeliveryStateFfi.Sending -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                (FfiConverterOptionalTypeInviteDeliveryProblemFfi.allocationSize(value.`lastProblem`))
            )
            is InviteDeliveryStateFfi.RelayAccepted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is InviteDeliveryStateFfi.Undeliverable -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                (FfiConverterTypeInviteDeliveryProblemFfi.allocationSize(value.`cause`))
            )
            is InviteDeliveryStateFfi.Cancelled -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL +
                (FfiConverterTypeInviteCancelReasonFfi.allocationSize(value.`reason`))
            )
        }
    }

    /**
     * Each branch writes the tag before the payload so that read can choose the layout first.
     * Undeliverable with the first problem entry, for instance, writes 4 and then 1.
     */
    override fun write(value: InviteDeliveryStateFfi, buf: ByteBuffer) {
        when(value) {
            is InviteDeliveryStateFfi.Waiting -> {
                buf.putInt(1)
                Unit
            }
            is InviteDeliveryStateFfi.Sending -> {
                buf.putInt(2)
                FfiConverterOptionalTypeInviteDeliveryProblemFfi.write(value.`lastProblem`, buf)
                Unit
            }
            is InviteDeliveryStateFfi.RelayAccepted -> {
                buf.putInt(3)
                Unit
            }
            is InviteDeliveryStateFfi.Undeliverable -> {
                buf.putInt(4)
                FfiConverterTypeInviteDeliveryProblemFfi.write(value.`cause`, buf)
                Unit
            }
            is InviteDeliveryStateFfi.Cancelled -> {
                buf.putInt(5)
                FfiConverterTypeInviteCancelReasonFfi.write(value.`reason`, buf)
                Unit
            }
        }
    }
}
