/*
 * A WebSocket client connection: its socket, its outbound channel and the stream the writer thread
 * writes to.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public abstract class SocketConnection {
    public Socket socket;
    public WriteChannel channel;
    public OutputStream output;

    /** Reports a failure of the connection to its user. */
    public abstract void handleError(IOException error);
}
