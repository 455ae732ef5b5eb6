/*
 * Condensed edit state of one message: count, newest edit id, time.
 */
package dev.ipf.marmotkit

public data class TimelineEditSummaryFfi (
    var `editCount`: kotlin.ULong,
    var `latestEditMessageIdHex`: kotlin.String,
    var `editedAt`: kotlin.ULong
) {
    companion object
}
