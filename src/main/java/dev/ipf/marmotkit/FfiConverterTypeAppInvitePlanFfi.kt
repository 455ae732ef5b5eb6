/*
 * Converts an AppInvitePlanFfi record to and from a flat byte buffer by chaining one converter per
 * field: strings, enums, optional values, unsigned counters and timestamps, and sequences of
 * batches and members. read, allocationSize and write all walk the same fifteen fields in one
 * fixed order, with no tag or length for the record itself, so that order alone defines the byte
 * layout. A field that is added, removed or moved must be changed in all three methods together,
 * or every later field is read from the wrong offset.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeAppInvitePlanFfi: FfiConverterRustBuffer<AppInvitePlanFfi> {
    override fun read(buf: ByteBuffer): AppInvitePlanFfi {
        // Fields are decoded strictly in sequence from the buffer's current position and passed
        // positionally to the constructor, so this argument order must match both the
        // constructor's parameters and the order write uses; two adjacent ULong or UInt fields
        // swapped here would decode without any error into the wrong properties.
        return AppInvitePlanFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAppInvitePlanSourceFfi.read(buf),
            FfiConverterTypeAppInvitePlanStatusFfi.read(buf),
            FfiConverterOptionalTypeAppInvitePlanHoldReasonFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeAppInvitePlanInFlightFfi.read(buf),
            FfiConverterSequenceTypeAppInvitePlanBatchFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceTypeAppInvitePlanMemberFfi.read(buf),
        )
    }

    /**
     * Sums each field converter's size so the total equals exactly the bytes write will emit for
     * this value; the string, optional and sequence fields vary with their contents, so the size
     * is computed per value rather than fixed.
     */
    override fun allocationSize(value: AppInvitePlanFfi) = (
            FfiConverterString.allocationSize(value.planId) +
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeAppInvitePlanSourceFfi.allocationSize(value.source) +
            FfiConverterTypeAppInvitePlanStatusFfi.allocationSize(value.status) +
            FfiConverterOptionalTypeAppInvitePlanHoldReasonFfi.allocationSize(value.heldReason) +
            FfiConverterULong.allocationSize(value.createdAtMs) +
            FfiConverterULong.allocationSize(value.updatedAtMs) +
            FfiConverterULong.allocationSize(value.nextAttemptAtMs) +
            FfiConverterUInt.allocationSize(value.retryAttempts) +
            FfiConverterUInt.allocationSize(value.directoryIncompleteAttempts) +
            FfiConverterULong.allocationSize(value.nextBatchSeq) +
            FfiConverterOptionalTypeAppInvitePlanInFlightFfi.allocationSize(value.inFlight) +
            FfiConverterSequenceTypeAppInvitePlanBatchFfi.allocationSize(value.pendingBatches) +
            FfiConverterOptionalString.allocationSize(value.terminalFailureKind) +
            FfiConverterSequenceTypeAppInvitePlanMemberFfi.allocationSize(value.members)
    )

    override fun write(value: AppInvitePlanFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.planId, buf)
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterTypeAppInvitePlanSourceFfi.write(value.source, buf)
        FfiConverterTypeAppInvitePlanStatusFfi.write(value.status, buf)
        FfiConverterOptionalTypeAppInvitePlanHoldReasonFfi.write(value.heldReason, buf)
        FfiConverterULong.write(value.createdAtMs, buf)
        FfiConverterULong.write(value.updatedAtMs, buf)
        FfiConverterULong.write(value.nextAttemptAtMs, buf)
        FfiConverterUInt.write(value.retryAttempts, buf)
        FfiConverterUInt.write(value.directoryIncompleteAttempts, buf)
        FfiConverterULong.write(value.nextBatchSeq, buf)
        FfiConverterOptionalTypeAppInvitePlanInFlightFfi.write(value.inFlight, buf)
        FfiConverterSequenceTypeAppInvitePlanBatchFfi.write(value.pendingBatches, buf)
        FfiConverterOptionalString.write(value.terminalFailureKind, buf)
        FfiConverterSequenceTypeAppInvitePlanMemberFfi.write(value.members, buf)
    }
}
