/*
 * Holds one entry of a relay tag diff, pairing the tag's fields, endpoint and role with its
 * position before and after the change.
 */
package dev.ipf.marmotkit

/**
 * Describes how one relay tag changes: whether it is retained, removed or added, its position before and after
 * the change, and why it is removed.
 */
public data class OnboardingRelayTagChangeFfi(
    public var `disposition`: OnboardingRelayTagDispositionFfi,
    public var `beforeIndex`: ULong?,
    public var `afterIndex`: ULong?,
    public var `fields`: List<String>,
    public var `endpoint`: String?,
    public var `role`: OnboardingRelayTagRoleFfi,
    public var `restores`: OnboardingRelayCapabilityFfi,
    public var `removalReason`: OnboardingRelayRemovalReasonFfi
) {
    
    /**
     * The empty companion object gives companion extension functions a target.
     */
    public companion object
}
