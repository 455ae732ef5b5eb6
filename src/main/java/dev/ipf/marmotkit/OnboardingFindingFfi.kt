/*
 * Mutable record of one onboarding finding: its issue, optional endpoint, check purpose and
 * outcome, declared relay capability, recovery actions and optional observed revision.
 */
package dev.ipf.marmotkit

import unnamed.TimeStamp

/** One onboarding issue and its recovery actions. */
data class OnboardingFindingFfi(
    var issue: OnboardingIssueFfi,
    var endpoint: String?,
    var context: OnboardingFindingContextFfi,
    var purpose: OnboardingCheckPurposeFfi,
    var outcome: OnboardingCheckOutcomeFfi,
    var declaredCapability: OnboardingRelayCapabilityFfi,
    var actions: List<OnboardingActionFfi>,
    var observedRevision: TimeStamp?,
) {
    companion object
}
