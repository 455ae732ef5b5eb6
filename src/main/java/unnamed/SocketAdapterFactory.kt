/* Picks the TLS sockets it can adapt and makes their adapter. */
package unnamed

import javax.net.ssl.SSLSocket

interface SocketAdapterFactory {
    fun matchesSocket(socket: SSLSocket): Boolean

    fun createAdapter(socket: SSLSocket): SocketAdapter?
}
