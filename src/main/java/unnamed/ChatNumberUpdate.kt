/*
 * Mutes a chat until the given time (epoch ms) in the chat preferences (ChatSettingsStore.withLock);
 * a time already past leaves the chat unmuted.
 */
package unnamed

import java.util.Properties

class ChatNumberUpdate(private val mutedUntil: Long, private val chatId: String) : (Properties) -> Unit {
    override fun invoke(properties: Properties) {
        properties.setProperty("mute.$chatId", mutedUntil.toString())
    }
}
