/*
 * The Nearby mesh state: the events the phones nearby pass around, kept by id in the order they
 * arrived, and whether the server can be reached directly (isAvailable). A new event is offered ("have") to every phone nearby but
 * the one it came from, and onEventsChanged is told. The relay on this phone is the loopback media
 * server, which stays off while its port is taken.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.net.ServerSocket
import org.json.JSONArray
import org.json.JSONObject

object MeshAvailability {
    val relay: ServerSocket?
        get() = MediaServer.serverSocket

    @Volatile var onEventsChanged: (() -> Unit)? = null

    private val events = LinkedHashMap<String, String>()

    /**
     * Whether files can be fetched from the server directly: the media server's server URL is set
     * and a connection to its host and port opens within three seconds. When it is not, the media
     * server asks its fetch listener (the phones nearby) for a missing file instead, and the
     * Nearby bridge does not connect to the relay.
     */
    @JvmStatic
    fun isAvailable(): Boolean {
        val base = MediaServer.serverUrl ?: return false
        return try {
            val url = URL(base)
            Socket().use { it.connect(InetSocketAddress(url.host, if (url.port >= 0) url.port else url.defaultPort), 3000) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The ids of the events held, newest first. */
    fun knownIds(): List<String> = synchronized(events) { events.keys.reversed() }

    fun eventJson(id: String): String? = synchronized(events) { events[id] }

    /**
     * Keeps the event unless it is held already or has no 64-hex id; returns its id when it is new,
     * else null.
     */
    fun storeEvent(json: String, fromEndpoint: String?): String? {
        val id = JSONObject(json).optString("id")
        if (!SHA_PATTERN.matches(id)) return null
        synchronized(events) {
            if (events.containsKey(id)) return null
            events[id] = json
        }
        val have = JSONObject().put("t", "have").put("ids", JSONArray(listOf(id))).toString()
        NearbySync.peerIds.filter { it != fromEndpoint }.forEach { NearbySync.sendMessage(it, have) }
        onEventsChanged?.invoke()
        return id
    }

    /**
     * The kinds of messages the mesh carries, as relay filters: one per kind and conversation ("h"
     * tag) of the events held.
     */
    fun idsToShare(): Set<String> = synchronized(events) {
        events.values.mapTo(LinkedHashSet()) { json ->
            val event = JSONObject(json)
            val filter = JSONObject().put("kinds", JSONArray(listOf(event.optInt("kind"))))
            val tags = event.optJSONArray("tags") ?: JSONArray()
            val group = (0 until tags.length()).mapNotNull { tags.optJSONArray(it) }
                .firstOrNull { it.optString(0) == "h" }?.optString(1)
            if (group != null) filter.put("#h", JSONArray(listOf(group)))
            filter.toString()
        }
    }
}
