/*
 * Names the capability a relay declares: none, read, write, both, or inbox.
 */
package dev.ipf.marmotkit

/** Capability of a relay used during onboarding. */
enum class OnboardingRelayCapabilityFfi {
    NONE,
    READ,
    WRITE,
    READ_AND_WRITE,
    INBOX,
    ;

    companion object
}
