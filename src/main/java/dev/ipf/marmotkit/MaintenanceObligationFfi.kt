/*
 * Plain record of one maintenance obligation, with its trigger, current phase, timestamps, sampled
 * jitter in milliseconds and attempt counters; every field is a mutable var, and equality compares
 * all of them.
 */
package dev.ipf.marmotkit

data class MaintenanceObligationFfi (
    var `idHex`: kotlin.String, 
    var `trigger`: MaintenanceTriggerFfi, 
    var `phase`: MaintenancePhaseFfi, 
    var `createdAt`: kotlin.ULong, 
    var `operationalTargetAt`: kotlin.ULong?, 
    var `overdue`: kotlin.Boolean, 
    var `eoseDeadlineAt`: kotlin.ULong?, 
    var `graceUntil`: kotlin.ULong?, 
    var `quietSince`: kotlin.ULong?, 
    var `sampledJitterMs`: kotlin.ULong, 
    var `notBefore`: kotlin.ULong?, 
    var `attemptCount`: kotlin.UInt, 
    var `semanticRearmCount`: kotlin.UInt, 
    var `lastFailureCode`: kotlin.String?
) {
    /**
     * Empty companion object gives other code a place to declare extension members on the type.
     */
    companion object
}
