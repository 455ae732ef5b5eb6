/*
 * This phone's link to the servers while Nearby mode runs: the relay connection the bridge holds
 * open (set while it is open), and file fetches from the blob server into the media cache.
 */
package unnamed

import org.java_websocket.WebSocketImpl

object CloudLink {
    @Volatile var connection: WebSocketImpl? = null

    fun fetchFile(sha: String) {
        MediaServer.instance?.fetchFromServer(sha)
    }
}
