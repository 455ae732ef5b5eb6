/*
 * Carries a list of timeline message records plus before and after flags.
 */
package dev.ipf.marmotkit

data class TimelinePageFfi (
    var `messages`: List<TimelineMessageRecordFfi>, 
    var `hasMoreBefore`: kotlin.Boolean, 
    var `hasMoreAfter`: kotlin.Boolean
) {
    companion object
}
