/*
 * Bundles a proposed onboarding repair with the relay lists, profile and follows it would apply;
 * inconclusive defaults to false, so callers may omit it.
 */
package dev.ipf.marmotkit

/**
 * A proposed onboarding repair at a given step and revision, with an optional nested relay repair.
 */
public data class OnboardingRepairProposalFfi(
    public var `step`: OnboardingStepFfi,
    public var `revision`: ULong,
    public var `previousEventId`: String?,
    public var `readRelays`: List<String>,
    public var `writeRelays`: List<String>,
    public var `profile`: UserProfileMetadataFfi?,
    public var `follows`: List<String>?,
    public var `relayRepair`: OnboardingRelayRepairFfi?,
    public var `inconclusive`: Boolean = false
) {
    
    /**
     * The empty companion object gives companion extension functions a target.
     */
    public companion object
}
