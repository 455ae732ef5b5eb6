/*
 * An on/off edit of the privacy settings: kind 0 = readReceipts, 1 = appLock, 2 = lastSeen, stored
 * as "on" or "off".
 */
package unnamed

import java.util.Properties

class FlagSettingEdit(private val kind: Int, private val enabled: Boolean) : (Properties) -> Unit {
    override fun invoke(properties: Properties) {
        val key = when (kind) {
            0 -> "readReceipts"
            1 -> "appLock"
            2 -> "lastSeen"
            else -> throw IllegalArgumentException("Unknown setting $kind")
        }
        properties.setProperty(key, if (enabled) "on" else "off")
    }
}
