/*
 * The Nearby mesh state. Only what the media server reads is here so far; the Nearby mode fills
 * in the rest (relay, event store, known ids).
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

object MeshAvailability {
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
}
