/*
 * Mutable value snapshot of one account's audit delivery health, built from unsigned counters and
 * nullable fields for last success, failure and backlog.
 */
package dev.ipf.marmotkit

data class AuditDeliveryStatusV5Ffi(
    var `accountRef`: kotlin.String,
    var `destinationConfigured`: kotlin.Boolean,
    var `lastSuccessAtMs`: kotlin.ULong?,
    var `lastFailure`: dev.ipf.marmotkit.AuditDeliveryFailureV5Ffi?,
    var `consecutiveFailures`: kotlin.ULong,
    var `rejectedBatches`: kotlin.ULong,
    var `paused`: kotlin.Boolean,
    var `backlog`: dev.ipf.marmotkit.AuditDeliveryBacklogV5Ffi?
) {
    
    /**
     * Empty companion object, so companion extensions can attach here.
     */
    companion object
}
