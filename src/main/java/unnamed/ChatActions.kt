/*
 * The chat actions that the privacy settings take for the signed-in account: leaving and
 * forgetting a chat (erasing it), hiding it, clearing its history on this phone, and blocking
 * someone.
 */
package unnamed

import java.io.File

object ChatActions {
    /** Leaves the chat; a request still waiting for an answer is declined instead. */
    suspend fun erase(pn: AccountSession, chatId: String) {
        val chat = pn.marmot.chatListRow(pn.accountIdHex, chatId)
        if (chat?.pendingConfirmation == true) {
            pn.marmot.declineGroupInvite(pn.accountIdHex, chatId)
        } else {
            pn.marmot.leaveGroup(pn.accountIdHex, chatId)
        }
    }

    /** Removes the chat and its messages from this phone. */
    suspend fun eraseHistory(pn: AccountSession, chatId: String) {
        pn.marmot.forgetGroupLocal(pn.accountIdHex, chatId)
    }

    /** Deletes the chat's downloaded pictures and files. */
    fun afterErase(pn: AccountSession, chatId: String) {
        File(File(pn.dataDir, "chat-images"), chatId).deleteRecursively()
    }

    /** Archives the chat, so it leaves the chat list. */
    suspend fun hide(pn: AccountSession, chatId: String) {
        pn.marmot.setGroupArchived(pn.accountIdHex, chatId, true)
    }

    /** Hides the chat's messages up to now on this phone. */
    suspend fun clearChat(pn: AccountSession, chatId: String) {
        ChatSettingsStore.updateClearedAt(chatId)
    }

    suspend fun block(pn: AccountSession, accountIdHex: String) {
        pn.marmot.blockUser(pn.accountIdHex, accountIdHex)
    }
}
