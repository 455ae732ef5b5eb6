/*
 * Checks a chat id handed in by the screens before it is used: chat ids are lowercase hex group
 * ids.
 */
package unnamed

object ChatIdResolver {
    fun resolve(chatId: String): String {
        require(HexValidator.isValid(chatId)) { "That chat is not known" }
        return chatId
    }
}
