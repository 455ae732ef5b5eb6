/*
 * Carries one page of poll votes and whether more votes follow.
 */
package dev.ipf.marmotkit

data class PollVotePageFfi(
    var votes: List<PollVoteFfi>,
    var hasMoreAfter: Boolean
) {
    companion object
}
