/*
 * Reports whether device discovery found none, found a possible other installation, or gives
 * UNKNOWN.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public enum class `OnboardingDeviceDiscoveryFfi` {
    
    `NONE_FOUND`,
    `OTHER_INSTALLATION_POSSIBLE`,
    `UNKNOWN`;
    companion object
}
