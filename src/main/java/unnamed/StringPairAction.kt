/*
 * Kind 4: hides one message of a chat on this phone, adding its id to the chat's space-separated
 * "hidden.<chatId>" set in the chat preferences (ChatSettingsStore.withLock).
 */
package unnamed

import java.util.Properties

class StringPairAction(private val kind: Int, private val first: String, private val second: String) :
    (Properties) -> Unit {
    override fun invoke(properties: Properties) {
        check(kind == 4) { "Unknown action $kind" }
        val key = "hidden.$first"
        val hidden = properties.getProperty(key)?.split(' ')?.filter { it.isNotEmpty() }.orEmpty()
        properties.setProperty(key, (hidden + second).distinct().joinToString(" "))
    }
}
