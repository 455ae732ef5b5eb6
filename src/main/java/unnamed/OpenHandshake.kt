/*
 * The relay's answer to the WebSocket opening request.
 */
package unnamed

import org.java_websocket.handshake.ServerHandshake

class OpenHandshake(val handshake: ServerHandshake)
