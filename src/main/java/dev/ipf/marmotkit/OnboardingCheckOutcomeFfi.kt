/*
 * Records whether an onboarding check succeeded, failed or has an UNKNOWN outcome.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public enum class `OnboardingCheckOutcomeFfi` {
    
    `UNKNOWN`,
    `SUCCESS`,
    `FAILURE`;
    companion object
}
