/*
 * Names the context an onboarding finding belongs to, from record discovery through repair
 * approval and publication, plus UNKNOWN.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public enum class `OnboardingFindingContextFfi` {
    
    `UNKNOWN`,
    `RECORD_DISCOVERY`,
    `PUBLISHED_DECLARATION`,
    `DECLARED_ROUTE`,
    `REPAIR_APPROVAL`,
    `REPAIR_PUBLICATION`;
    companion object
}
