/*
 * The outbound side of a WebSocket connection: the frames waiting for the writer thread.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class WriteChannel {
    public final LinkedBlockingQueue<ByteBuffer> outQueue = new LinkedBlockingQueue<>();

    /** Set once the stream has ended and nothing more is written. */
    public volatile boolean ended;

    /** Ends the stream after a write failure. */
    public void endOfStream() {
        ended = true;
    }
}
