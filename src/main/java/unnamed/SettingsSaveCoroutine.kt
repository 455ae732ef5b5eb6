/*
 * Saves per-account settings: it loads the current properties, lets the caller change them, writes
 * them to a .part file and renames that file over the real one. Chat and privacy settings differ
 * only in how the properties are loaded and which file name is used.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveChatSettings(settings: AccountSession, callback: (Properties) -> Unit) {
    val properties = ChatSettingsStore.loadProperties(settings)
    callback(properties)

    val dir = settings.dataDir
    val file = File(dir, "${ChatSettingsStore.chatPrefsFile(settings).name}.part")
    FileOutputStream(file).use { stream -> properties.store(stream, null) }
    // If the rename fails, the old file stays in place and error throws an IllegalStateException.
    if (file.renameTo(ChatSettingsStore.chatPrefsFile(settings)).not()) {
        error("Your chat settings could not be saved")
    }
}

internal suspend fun savePrivacySettings(settings: AccountSession, callback: (Properties) -> Unit) {
    val properties = withContext(Dispatchers.IO) { LoadPropertiesCoroutine(settings) }
    callback(properties)

    val dir = settings.dataDir
    val accountId = settings.accountIdHex
    val file = File(dir, "${File(settings.dataDir, "privacy-$accountId.properties").name}.part")
    FileOutputStream(file).use { stream -> properties.store(stream, null) }
    if (file.renameTo(File(dir, "privacy-$accountId.properties")).not()) {
        error("Your privacy settings could not be saved")
    }
}
