/*
 * Reports how one outbound send fared across deliveries. Deliveries are split into accepted,
 * unattempted, failed and policy-prohibited counts, alongside the number of required
 * acknowledgements. All counts are unsigned UInt values. boundedUntil is a nullable ULong, so any
 * reader must handle the case where it is absent.
 */
package dev.ipf.marmotkit

/**
 * Outbound transport fanout status.
 */
data class TransportFanoutStatusFfi (
    /**
     * Id, hex encoded.
     */
    var `idHex`: kotlin.String, 
    /**
     * Number of accepted deliveries.
     */
    var `accepted`: kotlin.UInt, 
    /**
     * Number of deliveries not attempted.
     */
    var `unattempted`: kotlin.UInt, 
    /**
     * Number of attempted deliveries that failed.
     */
    var `attemptedFailed`: kotlin.UInt, 
    /**
     * Number of deliveries prohibited by policy.
     */
    var `policyProhibited`: kotlin.UInt, 
    /**
     * Number of required acknowledgements.
     */
    var `requiredAcks`: kotlin.UInt, 
    var `evolutionConfirmed`: kotlin.Boolean, 
    var `boundedUntil`: kotlin.ULong?
) {
    companion object
}
