/*
 * Gives a snapshot of one refresh: an optional operation id, its phase, unsigned counts of total,
 * completed and per-outcome rows, and a truncation flag.
 */
package dev.ipf.marmotkit

data class FollowAvailabilityRefreshStatusFfi (
    var `operationId`: kotlin.ULong?, 
    var `phase`: FollowAvailabilityRefreshPhaseFfi, 
    var `total`: kotlin.UInt, 
    var `completed`: kotlin.UInt, 
    var `ready`: kotlin.UInt, 
    var `unknown`: kotlin.UInt, 
    var `notFound`: kotlin.UInt, 
    var `failed`: kotlin.UInt, 
    var `truncated`: kotlin.Boolean
) {
    companion object
}
