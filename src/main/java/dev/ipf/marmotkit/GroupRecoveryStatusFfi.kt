/*
 * Reports a group's recovery state: a failure flag, reinvite counts and rejoin invitations, with
 * the history fields defaulting to false and empty.
 */
package dev.ipf.marmotkit

public data class GroupRecoveryStatusFfi(
    public var groupIdHex: String,
    public var automaticRecoveryFailed: Boolean,
    public var pendingReinvites: kotlin.UInt,
    public var failedReinvites: kotlin.UInt,
    public var rejoinInvitations: List<GroupRejoinInvitationFfi>,
    public var historyMayBeIncomplete: Boolean = false,
    public var historyNoticeIds: List<String> = listOf(),
) {

    public companion object
}
