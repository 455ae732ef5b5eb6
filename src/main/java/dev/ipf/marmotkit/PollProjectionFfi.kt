/*
 * Bundles a poll's question, option results, type, participant count, local selection, creator,
 * optional end and open flag.
 */
package dev.ipf.marmotkit

data class PollProjectionFfi constructor(
    var question: String,
    var options: List<PollOptionResultFfi>,
    var pollType: PollTypeFfi,
    var participants: ULong,
    var localSelection: List<String>,
    var creator: String,
    var endsAt: ULong?,
    var open: Boolean
) {
    companion object
}
