/*
 * Thin wrappers over the account's marmot client for creating a group and changing a member's
 * admin role.
 */
package unnamed

import dev.ipf.marmotkit.SendSummaryFfi

suspend fun createGroupAction(
    session: AccountSession,
    groupName: String,
    members: List<String>,
    isChannel: Boolean
):String{
    val group = session.marmot.createGroup(
        session.accountIdHex,
        groupName,
        members,
        if (isChannel) "📣 Channel" else null
    )
    return group.groupIdHex
}

suspend fun changeAdminRole(
    promote: Boolean,
    session: AccountSession,
    groupId: String,
    userId: String
):SendSummaryFfi = if(promote) {
    session.marmot.promoteAdmin(session.accountIdHex, groupId, userId)
} else {
    session.marmot.demoteAdmin(session.accountIdHex, groupId, userId)
}
