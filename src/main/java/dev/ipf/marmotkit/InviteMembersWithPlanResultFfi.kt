/*
 * Wraps an invite result that is always present with an optional plan, so callers check only the
 * plan for null.
 */
package dev.ipf.marmotkit

/**
 * Composite result of inviting members with a plan: the
 * [InviteMembersResultFfi] alongside the produced [AppInvitePlanFfi].
 *
 * @property invite The invite result.
 * @property plan The [AppInvitePlanFfi], or `null` when none was produced.
 */
data class InviteMembersWithPlanResultFfi(
  var invite: InviteMembersResultFfi,
  var plan: AppInvitePlanFfi?,
) {
  companion object
}
