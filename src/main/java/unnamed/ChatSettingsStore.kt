/*
 * Keeps per-account chat markers and preferences in a properties file in the account's data
 * directory, named after its account id, with keys made of a prefix such as mute., cleared., pin.,
 * archive., unread. or hidden. followed by the chat id. Readers load a fresh copy of the file
 * without locking. Writers go through withLock, which serializes read-modify-write of
 * the current session's file and rewrites it whole. Boolean settings count as enabled unless
 * stored as "0".
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Properties

/**
 * Per-account chat UI state (pin / mute / archive / unread / cleared /
 * hidden markers) and notification and media preferences, persisted in a
 * Java `.properties` file.
 */
object ChatSettingsStore {

  /**
   * Guards only writes; loadProperties reads without it, so a read may see the file before a
   * concurrent write lands.
   */
  private val mutex = Mutex()

  fun chatPrefsFile(account: AccountSession): File =
    File(account.dataDir, "chat-prefs-${account.accountIdHex}.properties")

  suspend fun loadProperties(account: AccountSession): Properties = withContext(Dispatchers.IO) {
    val file = chatPrefsFile(account)
    val props = Properties()
    // A missing file gives empty properties, so every lookup falls back to its default.
    if (file.isFile) {
      file.inputStream().use { props.load(it) }
    }
    props
  }

  /**
   * Enrich a list of chat maps with UI state (lastMessage clearedAt gate,
   * archivedAt, pinnedAt, mutedUntil, isMarkedUnread).
   */
  suspend fun enrichChats(account: AccountSession, chats: List<Map<String, Any?>>): List<Map<String, Any?>> {
    val p = loadProperties(account)
    val now = System.currentTimeMillis()
    return chats.map { chat ->
      val id = chat["id"] as String
      // Mute deadlines are epoch millis; an expired one becomes null, e.g. a stored 1000 with now
      // at 2000 yields no mute.
      val mutedUntil = p.getProperty("mute.$id")?.toLongOrNull()?.takeIf { it > now }
      val clearedAt = p.getProperty("cleared.$id")?.toDoubleOrNull()
      var lastMsg = chat["lastMessage"] as? Map<*, *>
      // Hides the last message when its time is at or before the cleared mark, e.g. cleared 500.0
      // and time 500.0 gives a null lastMessage.
      if (clearedAt != null && lastMsg != null) {
        val msgAt = (lastMsg["time"] as Double)
        if (msgAt <= clearedAt) lastMsg = null
      }
      val archivedAt = p.getProperty("archive.$id")?.toDoubleOrNull()
      val pinnedAt = p.getProperty("pin.$id")?.toDoubleOrNull()
      chat.toMutableMap().apply {
        this["lastMessage"] = lastMsg
        this["archivedAt"] = archivedAt
        this["pinnedAt"] = pinnedAt
        // Caps the deadline at a fixed upper bound before exposing it as a Double.
        this["mutedUntil"] = mutedUntil?.let { minOf(it, 4102444800000L).toDouble() }
        // Only the exact value "1" marks a chat unread.
        this["isMarkedUnread"] = p.getProperty("unread.$id") == "1"
      }
    }
  }

  /** Applies [block] to the current account's chat preferences under the lock and saves them. */
  suspend fun withLock(block: (Properties) -> Unit) {
    mutex.withLock {
      // Writes always target the current session's file, whichever account callers read from.
      val account = DraririoRuntime.getSession()
      withContext(Dispatchers.IO) {
        val file = chatPrefsFile(account)
        val p = Properties()
        if (file.isFile) file.inputStream().use { p.load(it) }
        block(p)
        // Rewrites the whole file with every property, not just the changed key.
        file.outputStream().use { os ->
          p.store(os, null)
        }
      }
    }
  }

  /** Marks the chat as cleared up to the timeline time of its latest message. */
  suspend fun updateClearedAt(chatId: String) {
    ChatIdResolver.resolve(chatId)
    val account = DraririoRuntime.getSession()
    val result = account.marmot.timelineMessages(account.accountIdHex, TimelineMessageQueryFfi(
      groupIdHex = chatId, search = null, sender = null, since = null, until = null,
      cursorGroupId = null, before = null, beforeMessageId = null, after = null,
      afterMessageId = null, limit = null
    ))
    // A chat with no messages returns early and leaves the cleared mark unchanged.
    val latest = result.messages.maxOfOrNull { it.timelineAt } ?: return
    withLock { it.setProperty("cleared.$chatId", latest.toString()) }
  }

  suspend fun markRead(account: AccountSession, chatId: String) {
    // Checks first so that an already read chat causes no lock or file rewrite.
    if (loadProperties(account).getProperty("unread.$chatId") == "1") {
      withLock { it.remove("unread.$chatId") }
    }
  }

  suspend fun markClearedUpTo(chatId: String, timestamp: ULong) {
    val account = DraririoRuntime.getSession()
    // The mark only moves forward; an absent mark counts as 0, and a stored 10 against a timestamp
    // of 5 causes no write.
    val current = getClearedAt(account, chatId) ?: 0uL
    if (current < timestamp) {
      withLock { it.setProperty("cleared.$chatId", timestamp.toString()) }
    }
  }

  suspend fun getClearedAt(account: AccountSession, chatId: String): ULong? {
    val p = loadProperties(account)
    // A value that does not parse as an unsigned integer reads as null.
    val raw = p.getProperty("cleared.$chatId") ?: return null
    return raw.toULongOrNull()
  }

  suspend fun isMuted(chatId: String): Boolean {
    // Without a session, chats count as unmuted instead of throwing.
    val account = runCatching {
      DraririoRuntime.getSession()
    }.getOrNull() ?: return false
    val mute = loadProperties(account).getProperty("mute.$chatId")?.toLongOrNull() ?: return false
    return mute > System.currentTimeMillis()
  }

  suspend fun getHiddenSettings(account: AccountSession, chatId: String): Set<String> {
    val p = loadProperties(account)
    val raw = p.getProperty("hidden.$chatId") ?: return emptySet()
    // Splits on single spaces and drops empty tokens, so "a  b" becomes {a, b}.
    return raw.split(' ').filter { it.isNotEmpty() }.toSet()
  }

  // Notification settings
  val NOTIFY_KEYS = mapOf("privateChats" to "notify.private", "groups" to "notify.groups", "showText" to "notify.text")
  suspend fun isNotifyEnabled(account: AccountSession, key: String): Boolean {
    val p = loadProperties(account)
    // An unknown key throws from getValue; an absent property counts as enabled.
    return p.getProperty(NOTIFY_KEYS.getValue(key)) != "0"
  }

  val MEDIA_KEYS = mapOf("photosOnMobile" to "data.photos", "videoMessagesOnMobile" to "data.rounds")
  suspend fun isMediaAutoDownloadEnabled(context: Context, key: String): Boolean {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    // On an unmetered network downloads are always allowed and the preferences are not read.
    if (!cm.isActiveNetworkMetered) return true
    val account = DraririoRuntime.getSession()
    val p = loadProperties(account)
    return p.getProperty(MEDIA_KEYS.getValue(key)) != "0"
  }

  suspend fun setSetting(map: Map<String, String>, key: String, value: Boolean) {
    // Callers pass the key mapping, such as NOTIFY_KEYS or MEDIA_KEYS; a key missing from it
    // throws before any write.
    val propKey = map[key] ?: throw IllegalArgumentException("Unknown setting")
    withLock { it.setProperty(propKey, if (value) "1" else "0") }
  }

  suspend fun loadSettingFlags(keys: Map<String, String>): Map<String, Boolean> {
    val account = DraririoRuntime.getSession()
    val p = loadProperties(account)
    // The result keeps the caller's keys and maps each to whether its property is not "0".
    return keys.mapValues { (_, key) -> p.getProperty(key) != "0" }
  }
}
