/*
 * Names the six onboarding steps, from profile through key package.
 */
package dev.ipf.marmotkit

public enum class OnboardingStepFfi {
    PROFILE,
    FOLLOWS,
    RELAYS,
    INBOX_RELAYS,
    SINGLE_DEVICE,
    KEY_PACKAGE;

    companion object
}
