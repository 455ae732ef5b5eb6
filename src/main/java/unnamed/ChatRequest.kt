/* Kind 2: hands the account's chat list to JavaScript as onChatList {chats}. */
package unnamed

class ChatRequest(private val module: MarmotModule, private val kind: Int) : (List<Map<String, Any?>>) -> Unit {
    override fun invoke(chats: List<Map<String, Any?>>) {
        module.sendEvent("onChatList", mapOf("chats" to chats))
    }
}
