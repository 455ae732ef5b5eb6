/*
 * Pairs an optional send summary with a per-member outcome list that is always present.
 */
package dev.ipf.marmotkit

/**
 * Outcome of inviting members.
 *
 * @property summary The send summary, or `null` when nothing was sent.
 * @property memberOutcomes One [MemberResolutionOutcomeFfi] per reported member.
 */
data class InviteMembersResultFfi(
  var summary: SendSummaryFfi?,
  var memberOutcomes: List<MemberResolutionOutcomeFfi>,
) {
  companion object
}
