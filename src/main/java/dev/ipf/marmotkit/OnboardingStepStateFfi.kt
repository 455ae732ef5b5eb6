/*
 * Describes one step's state: its status, its findings and actions, and a checkedAt value that may
 * be null.
 */
package dev.ipf.marmotkit

public data class OnboardingStepStateFfi(
    var `step`: OnboardingStepFfi,
    var `status`: OnboardingStatusFfi,
    var `findings`: kotlin.collections.List<OnboardingFindingFfi>,
    var `actions`: kotlin.collections.List<OnboardingActionFfi>,
    var `checkedAt`: kotlin.ULong?
) {
    companion object
}
