/*
 * Combines an invite outcome with the group's details and management state.
 */
package dev.ipf.marmotkit

data class GroupInviteResultFfi(
    var invite: InviteMembersResultFfi,
    var details: GroupDetailsFfi,
    var managementState: GroupManagementStateFfi,
) {
    companion object
}
