/*
 * Carries one quarantined group as plain data: its hex identifier paired with a quarantine reason
 * value.
 */
package dev.ipf.marmotkit

/**
 * Notice for a quarantined group.
 */
data class AppQuarantinedGroupFfi(
    /**
     * Hex-encoded group identifier.
     */
    var `groupIdHex`: kotlin.String, 
    /**
     * Quarantine reason.
     */
    var `reason`: AppGroupHydrationQuarantineReasonFfi
) {
    
    companion object
}
