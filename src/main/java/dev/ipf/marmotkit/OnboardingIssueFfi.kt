/*
 * Lists the issues an onboarding finding can carry, from missing or malformed records through
 * relay, network, signer and discovery failures.
 */
package dev.ipf.marmotkit

/** Identifies a specific onboarding prerequisite, endpoint, or recovery condition. */
enum class OnboardingIssueFfi {
    MISSING,
    MALFORMED,
    FUTURE_DATED,
    INVALID_RELAY,
    RETIRED_RELAY,
    UNSAFE_RELAY,
    UNREACHABLE,
    TIMED_OUT,
    AUTHENTICATION_REQUIRED,
    PAYMENT_REQUIRED,
    ACCESS_RESTRICTED,
    NO_USABLE_ROUTE,
    PUBLICATION_FAILED,
    SIGNER_UNAVAILABLE,
    SIGNER_REJECTED,
    RECORD_CHANGED,
    INTERRUPTED,
    TOO_MANY_RELAYS,
    MULTI_DEVICE_UNSUPPORTED,
    OTHER_INSTALLATION_POSSIBLE,
    DISCOVERY_INCOMPLETE,
    INSPECTION_COMPLETED,
    RATE_LIMITED,
    ;

    /**
     * Empty, but lets extension functions be declared on the companion.
     */
    companion object
}
