/*
 * Holds unsigned 64-bit counts of batches and accounts, plus a nullable text reason; all fields
 * take part in data-class equality.
 */
package dev.ipf.marmotkit

data class AuditOtlpTrackerResultV5Ffi (
    var `acceptedBatches`: kotlin.ULong,
    var `pendingAccounts`: kotlin.ULong, 
    var `blockedAccounts`: kotlin.ULong, 
    var `idleAccounts`: kotlin.ULong, 
    var `skippedReason`: kotlin.String?
) {
    companion object
}
