/*
 * Records which option ids one voter chose, with an unsigned votedAt value.
 */
package dev.ipf.marmotkit

data class PollVoteFfi constructor(
    var voterAccountIdHex: String,
    var optionIds: List<String>,
    var votedAt: ULong
) {
    companion object
}
