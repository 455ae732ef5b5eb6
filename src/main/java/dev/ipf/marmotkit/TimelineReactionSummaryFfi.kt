/*
 * Record TimelineReactionSummaryFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class TimelineReactionSummaryFfi(
    var byEmoji: List<TimelineReactionEmojiFfi>,
    var userReactions: List<TimelineUserReactionFfi>,
) {
    companion object
}
