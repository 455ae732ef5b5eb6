/*
 * Bundles one onboarding snapshot for an account: its revision number, a ready flag, the state of
 * each step, and optional proposal and notice records.
 */
package dev.ipf.marmotkit

public data class OnboardingSnapshotFfi(
    var `accountIdHex`: kotlin.String,
    var `recoveryEpoch`: kotlin.String?,
    var `revision`: kotlin.ULong,
    var `ready`: kotlin.Boolean,
    var `steps`: kotlin.collections.List<OnboardingStepStateFfi>,
    var `proposal`: OnboardingRepairProposalFfi?,
    var `singleDeviceNotice`: OnboardingSingleDeviceNoticeFfi?,
    var `cancellationPending`: kotlin.Boolean,
    var `createdInboxList`: OnboardingCreatedInboxListFfi? = null
) {
    companion object
}
