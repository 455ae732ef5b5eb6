/*
 * The signed-in account's contacts: the accounts it follows. Adding a contact follows the account
 * and opens the direct chat with it; a contact link is any text that ends in the account's npub.
 * Profiles come back as plain maps for JavaScript.
 */
package unnamed

import dev.ipf.marmotkit.UserProfileMetadataFfi

object AccountService {
    /** Follows the account and opens the direct chat with it; returns the chat id. */
    suspend fun addContact(accountIdHex: String): String {
        followContact(accountIdHex)
        return ChatController.openDirectChat(accountIdHex)
    }

    suspend fun followContact(accountIdHex: String) {
        val session = DraririoRuntime.getSession()
        MarmotPushManager.retryWithBackoff { session.marmot.followUser(session.accountIdHex, accountIdHex) }
    }

    /** `{accountId, name, about, picture, nip05}`; the fields are null when no profile is known. */
    suspend fun loadContactProfile(accountIdHex: String): Map<String, Any?> {
        val session = DraririoRuntime.getSession()
        return profileMap(accountIdHex, session.marmot.userProfile(accountIdHex))
    }

    /** Adds the account whose npub ends the link, e.g. "https://example.org/p/npub1…"; returns the chat id. */
    suspend fun addContactFromLink(link: String): String {
        val npub = Regex("npub1[02-9ac-hj-np-z]+").findAll(link.lowercase()).lastOrNull()?.value
            ?: throw IllegalArgumentException("This link does not lead to a Draririo account")
        val key = Bech32.decode("npub", npub)
        return addContact(Hex.encode(key))
    }

    /** Up to 20 accounts matching the query, this account left out, as profile maps. */
    suspend fun searchUsers(query: String): List<Map<String, Any?>> {
        val session = DraririoRuntime.getSession()
        session.marmot.searchUsers(session.accountIdHex, query, 0u, 2u)
        return session.marmot.searchCachedUsers(session.accountIdHex, query, 21u)
            .filter { it.accountIdHex != session.accountIdHex }
            .take(20)
            .map { profileMap(it.accountIdHex, it.profile) }
    }

    private fun profileMap(accountIdHex: String, profile: UserProfileMetadataFfi?): Map<String, Any?> = mapOf(
        "accountId" to accountIdHex,
        "name" to (profile?.displayName ?: profile?.name),
        "about" to profile?.about,
        "picture" to profile?.picture,
        "nip05" to profile?.nip05,
    )
}
