/*
 * Models a disband request as either pending, carrying only when it was requested in milliseconds,
 * or failed, carrying that time plus a failure reason.
 */
package dev.ipf.marmotkit

/**
 * Disband request state, as a sealed variant: pending or failed.
 */
sealed class DisbandRequestFfi {
    data class Pending(
        val `requestedAtMs`: ULong,
    ) : DisbandRequestFfi() {
        companion object
    }
    
    data class Failed(
        val `requestedAtMs`: ULong,
        val `reason`: DisbandFailureReasonFfi,
    ) : DisbandRequestFfi() {
        companion object
    }
    
    
    companion object
}
