/*
 * Serializes an onboarding snapshot to and from a flat byte buffer by handing each field to its
 * own converter, so nested step lists, optional proposals, notices and inbox lists are encoded in
 * one pass. read, allocationSize and write must visit the same nine fields in the same order. The
 * buffer carries no field tags, so reordering any one method would make every later field decode
 * from the wrong offset.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingSnapshotFfi: FfiConverterRustBuffer<OnboardingSnapshotFfi> {
    override fun read(buf: ByteBuffer): OnboardingSnapshotFfi {
        // Arguments are positional, so their order must match both the write sequence and the
        // constructor's parameter order.
        return OnboardingSnapshotFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeOnboardingStepStateFfi.read(buf),
            FfiConverterOptionalTypeOnboardingRepairProposalFfi.read(buf),
            FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeOnboardingCreatedInboxListFfi.read(buf),
        )
    }

    /**
     * Sums each field's encoded size so a buffer can be sized before write. It must stay in step
     * with write, or the buffer would overflow or be left with unused bytes.
     */
    override fun allocationSize(value: OnboardingSnapshotFfi): ULong = (
            FfiConverterString.allocationSize(value.accountIdHex) +
            FfiConverterOptionalString.allocationSize(value.recoveryEpoch) +
            FfiConverterULong.allocationSize(value.revision) +
            FfiConverterBoolean.allocationSize(value.ready) +
            FfiConverterSequenceTypeOnboardingStepStateFfi.allocationSize(value.steps) +
            FfiConverterOptionalTypeOnboardingRepairProposalFfi.allocationSize(value.proposal) +
            FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.allocationSize(value.singleDeviceNotice) +
            FfiConverterBoolean.allocationSize(value.cancellationPending) +
            FfiConverterOptionalTypeOnboardingCreatedInboxListFfi.allocationSize(value.createdInboxList)
    )

    override fun write(value: OnboardingSnapshotFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterOptionalString.write(value.recoveryEpoch, buf)
        FfiConverterULong.write(value.revision, buf)
        FfiConverterBoolean.write(value.ready, buf)
        FfiConverterSequenceTypeOnboardingStepStateFfi.write(value.steps, buf)
        FfiConverterOptionalTypeOnboardingRepairProposalFfi.write(value.proposal, buf)
        FfiConverterOptionalTypeOnboardingSingleDeviceNoticeFfi.write(value.singleDeviceNotice, buf)
        FfiConverterBoolean.write(value.cancellationPending, buf)
        FfiConverterOptionalTypeOnboardingCreatedInboxListFfi.write(value.createdInboxList, buf)
    }
}
