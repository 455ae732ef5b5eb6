/*
 * Plain data holder for one relay tag, with mutable properties and generated equality, copy and
 * toString.
 */
package dev.ipf.marmotkit

/**
 * A structured relay tag: its raw fields, endpoint and role.
 */
public data class OnboardingRelayTagFfi(
    public var `fields`: List<String>,
    public var `endpoint`: String?,
    public var `role`: OnboardingRelayTagRoleFfi
) {
    
    public companion object
}
