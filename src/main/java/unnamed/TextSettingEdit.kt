/*
 * A text edit of the privacy settings: kind 3 sets whoCanMessage, 5 sets whoCanCall, and 4 marks
 * the chat whose id is the value as a declined request ("declined.<chatId>").
 */
package unnamed

import java.util.Properties

class TextSettingEdit(private val value: String, private val kind: Int) : (Properties) -> Unit {
    override fun invoke(properties: Properties) {
        when (kind) {
            3 -> properties.setProperty("whoCanMessage", value)
            4 -> properties.setProperty("declined.$value", System.currentTimeMillis().toString())
            5 -> properties.setProperty("whoCanCall", value)
            else -> throw IllegalArgumentException("Unknown setting $kind")
        }
    }
}
