/*
 * A member's progress within an invite plan: only Confirmed carries a commit id and only Failed
 * carries a reason, while the other states are data-free singletons.
 */
package dev.ipf.marmotkit

sealed class AppInvitePlanMemberStatusFfi {
    object Pending : AppInvitePlanMemberStatusFfi()

    object InFlight : AppInvitePlanMemberStatusFfi()

    data class Confirmed(
        val `commitIdHex`: kotlin.String,
    ) : AppInvitePlanMemberStatusFfi() {
        companion object
    }

    object AlreadyMember : AppInvitePlanMemberStatusFfi()

    data class Failed(
        val `failure`: AppInvitePlanMemberFailureFfi,
    ) : AppInvitePlanMemberStatusFfi() {
        companion object
    }

    companion object
}
