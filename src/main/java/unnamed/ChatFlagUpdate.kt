/*
 * Sets or clears one chat marker in the chat preferences (ChatSettingsStore.withLock): kind 0 =
 * archived, 1 = pinned (both stored as the time they were set, in ms), 3 = marked unread ("1").
 */
package unnamed

import java.util.Properties

class ChatFlagUpdate(private val kind: Int, private val chatId: String, private val enabled: Boolean) :
    (Properties) -> Unit {
    override fun invoke(properties: Properties) {
        val key = when (kind) {
            0 -> "archive.$chatId"
            1 -> "pin.$chatId"
            3 -> "unread.$chatId"
            else -> throw IllegalArgumentException("Unknown chat marker $kind")
        }
        if (!enabled) {
            properties.remove(key)
        } else {
            properties.setProperty(key, if (kind == 3) "1" else System.currentTimeMillis().toString())
        }
    }
}
