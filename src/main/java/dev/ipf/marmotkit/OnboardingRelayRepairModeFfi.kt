/*
 * Lists relay repair modes: manual review, removal, addition, or both.
 */
package dev.ipf.marmotkit

public enum class OnboardingRelayRepairModeFfi {
    MANUAL_REVIEW,
    REMOVAL_ONLY,
    ADDITIVE,
    REMOVAL_AND_ADDITIVE
    ;

    
    public companion object
}
