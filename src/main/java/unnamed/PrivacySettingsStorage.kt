/*
 * The account's privacy settings file, privacy-<accountId>.properties in its data folder: read
 * gives its properties (empty when there is no file yet), update changes and saves them through
 * savePrivacySettings.
 */
package unnamed

import java.io.File
import java.util.Properties

object PrivacySettingsStorage {
    fun read(pn: AccountSession): Properties {
        val file = File(pn.dataDir, "privacy-${pn.accountIdHex}.properties")
        val properties = Properties()
        if (file.isFile) file.inputStream().use { properties.load(it) }
        return properties
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun update(pn: AccountSession, transform: Function1<*, *>) {
        savePrivacySettings(pn, transform as (Properties) -> Unit)
    }
}
