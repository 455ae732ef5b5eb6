/*
 * Lists the statuses an onboarding step can report, from pending to skipped.
 */
package dev.ipf.marmotkit

public enum class OnboardingStatusFfi {
    PENDING,
    CHECKING,
    PASSED,
    NEEDS_INPUT,
    RETRYABLE_FAILURE,
    WAITING_FOR_SIGNER,
    SKIPPED;

    companion object
}
