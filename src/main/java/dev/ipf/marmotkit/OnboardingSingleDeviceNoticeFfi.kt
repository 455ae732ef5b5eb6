/*
 * Carries a single-device notice: the discovery result, other device packages, whether discovery
 * finished, and an optional acknowledgement value.
 */
package dev.ipf.marmotkit

public data class OnboardingSingleDeviceNoticeFfi(
    var `discovery`: OnboardingDeviceDiscoveryFfi,
    var `otherPackages`: kotlin.collections.List<OnboardingDevicePackageFfi>,
    var `discoveryComplete`: kotlin.Boolean,
    var `acknowledgedAt`: kotlin.ULong?
) {
    companion object
}
