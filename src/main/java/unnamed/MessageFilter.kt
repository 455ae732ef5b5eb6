/*
 * Kind 21: tells JavaScript that someone types in the chat (a typing event without an expiry) as
 * onTyping {chatId, timed}; timed is false for these, the timed typing events carry "until".
 */
package unnamed

class MessageFilter(
    private val kind: Int,
    private val module: MarmotModule,
    private val chatId: String,
    private val timed: Boolean,
) : () -> Unit {
    override fun invoke() {
        module.sendEvent("onTyping", mapOf("chatId" to chatId, "timed" to timed))
    }
}
