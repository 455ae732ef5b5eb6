/*
 * Classifies a relay tag change as kept, dropped or newly added.
 */
package dev.ipf.marmotkit

public enum class OnboardingRelayTagDispositionFfi {
    RETAINED,
    REMOVED,
    ADDED
    ;

    
    public companion object
}
