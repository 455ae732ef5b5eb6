/* The hashes of a group's photos on the blob server: its group picture's, when it has a valid one. */
package unnamed

internal suspend fun groupPhotoHashes(groupIdHex: String): List<String> {
    val account = DraririoRuntime.getSession()
    val row = account.marmot.chatListRow(account.accountIdHex, groupIdHex) ?: return emptyList()
    return listOfNotNull(row.avatar?.imageHashHex?.lowercase()?.takeIf(HexValidator::isValid))
}
