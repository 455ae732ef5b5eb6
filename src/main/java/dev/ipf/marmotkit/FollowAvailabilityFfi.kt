/*
 * Holds one account's follow-availability record: its state, optional check and freshness times,
 * optional event id, and source.
 */
package dev.ipf.marmotkit

data class FollowAvailabilityFfi (
    var `accountIdHex`: kotlin.String, 
    var `state`: FollowAvailabilityStateFfi, 
    var `checkedAt`: kotlin.ULong?, 
    var `freshUntil`: kotlin.ULong?, 
    var `keyPackageEventId`: kotlin.String?, 
    var `source`: FollowAvailabilitySourceFfi
) {
    companion object
}
