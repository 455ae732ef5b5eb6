/*
 * Why an onboarding relay is removed: retired, needing authentication or payment, or NONE.
 */
package dev.ipf.marmotkit

/** Explains why an onboarding relay was removed. */
enum class OnboardingRelayRemovalReasonFfi {
    NONE,
    RETIRED,
    AUTHENTICATION_REQUIRED,
    PAYMENT_REQUIRED,
    ;

    companion object
}
