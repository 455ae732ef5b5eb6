/*
 * Thin wrappers over the account's marmot client for creating a group and changing a member's
 * admin role.
 */
package unnamed

suspend fun createGroupAction(
    session: AccountSession,
    groupName: String,
    members: List<String>,
    isChannel: Boolean
):String{
    return session.marmot.createGroup(
        session.accountIdHex,
        groupName,
        members,
        if (isChannel) "📣 Channel" else ""
    )
}

suspend fun changeAdminRole(
    promote: Boolean,
    session: AccountSession,
    groupId: String,
    userId: String
):String = if(promote) {
    session.marmot.promoteAdmin(session.accountIdHex, groupId, userId)
} else {
    session.marmot.demoteAdmin(session.accountIdHex, groupId, userId)
}
