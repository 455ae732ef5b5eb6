/*
 * Holds one page of availability rows, with an optional cursor for the next page.
 */
package dev.ipf.marmotkit

data class FollowAvailabilityPageFfi (
    var `rows`: List<FollowAvailabilityFfi>, 
    var `nextCursor`: kotlin.String?
) {
    companion object
}
