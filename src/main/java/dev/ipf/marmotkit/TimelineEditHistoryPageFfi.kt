/*
 * One page of edit versions, flagging whether older versions exist before it.
 */
package dev.ipf.marmotkit

public data class TimelineEditHistoryPageFfi (
    var `versions`: List<TimelineEditVersionFfi>,
    var `hasMoreBefore`: kotlin.Boolean
) {
    companion object
}
