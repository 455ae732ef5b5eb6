/*
 * Settings for one onboarding run; only default and discovery relays are required, while inbox
 * relays default to empty and both flags to false.
 */
package dev.ipf.marmotkit

/** Configures an onboarding run. */
data class OnboardingOptionsFfi(
    var defaultRelays: List<String>,
    var discoveryRelays: List<String>,
    var inboxRelays: List<String> = listOf(),
    var createMissingInboxList: Boolean = false,
    var passDeviceNoticeWhenNoneFound: Boolean = false,
) {
    companion object
}
