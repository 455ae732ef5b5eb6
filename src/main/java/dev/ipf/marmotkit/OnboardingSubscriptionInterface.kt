/*
 * Declares what a OnboardingSubscription offers.
 */
package dev.ipf.marmotkit

/**
 * Subscription to an account's onboarding state.
 */
interface OnboardingSubscriptionInterface {
    suspend fun `next`(): OnboardingSnapshotFfi?

    fun `snapshot`(): OnboardingSnapshotFfi

    companion object
}
