/* Reaches the platform features (ALPN, session tickets) of one kind of TLS socket. */
package unnamed

interface SocketAdapter
