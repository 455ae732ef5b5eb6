/*
 * A WebSocket session with a relay, as the Nearby bridge holds it: it hands its open connection to
 * CloudLink while it is open (this phone is then online), and passes on the open handshake and the
 * close code.
 */
package unnamed

import java.net.URI
import org.java_websocket.WebSocketImpl
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

abstract class MeshSession(uri: URI) : WebSocketClient(uri) {
  abstract fun onOpen(handshake: OpenHandshake)

  abstract fun onClose(code: Int)

  final override fun onOpen(handshake: ServerHandshake) {
    CloudLink.connection = connection as WebSocketImpl
    onOpen(OpenHandshake(handshake))
  }

  final override fun onClose(code: Int, reason: String?, remote: Boolean) {
    if (CloudLink.connection === connection) CloudLink.connection = null
    onClose(code)
  }
}
