/*
 * One relay-tag repair: its mode, optional original event id, content before and after, tag lists
 * before and after, and the listed changes.
 */
package dev.ipf.marmotkit

/** Relay-tag edit for an onboarding repair. */
data class OnboardingRelayRepairFfi(
    var mode: OnboardingRelayRepairModeFfi,
    var originalEventId: String?,
    var originalContent: String,
    var proposedContent: String,
    var beforeTags: List<OnboardingRelayTagFfi>,
    var afterTags: List<OnboardingRelayTagFfi>,
    var changes: List<OnboardingRelayTagChangeFfi>,
) {
    companion object
}
