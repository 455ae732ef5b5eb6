/*
 * Holds the state of one invite plan for a group: its source, status, millisecond timestamps,
 * retry counters, at most one in-flight batch, the queued pending batches and the members.
 */
package dev.ipf.marmotkit

/**
 * Every property is a var, and the copy() of a data class is shallow, so a copy shares the same
 * list instances until they are replaced.
 */
data class AppInvitePlanFfi (
    var `planId`: kotlin.String, 
    var `groupIdHex`: kotlin.String, 
    var `source`: dev.ipf.marmotkit.AppInvitePlanSourceFfi, 
    var `status`: dev.ipf.marmotkit.AppInvitePlanStatusFfi, 
    var `heldReason`: dev.ipf.marmotkit.AppInvitePlanHoldReasonFfi?, 
    var `createdAtMs`: kotlin.ULong, 
    var `updatedAtMs`: kotlin.ULong, 
    var `nextAttemptAtMs`: kotlin.ULong, 
    var `retryAttempts`: kotlin.UInt, 
    var `directoryIncompleteAttempts`: kotlin.UInt, 
    var `nextBatchSeq`: kotlin.ULong, 
    var `inFlight`: dev.ipf.marmotkit.AppInvitePlanInFlightFfi?, 
    var `pendingBatches`: List<dev.ipf.marmotkit.AppInvitePlanBatchFfi>, 
    var `terminalFailureKind`: kotlin.String?, 
    var `members`: List<dev.ipf.marmotkit.AppInvitePlanMemberFfi>
) {
    
    companion object
}
