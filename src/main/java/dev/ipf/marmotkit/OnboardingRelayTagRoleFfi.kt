/*
 * Enumerates a relay tag's role: read, write, inbox, unmarked, or other.
 */
package dev.ipf.marmotkit

public enum class OnboardingRelayTagRoleFfi {
    OTHER,
    UNMARKED,
    READ,
    WRITE,
    INBOX
    ;

    
    public companion object
}
