/*
 * Interface for writing frames from a FrameSource, with a begin call that takes an index and a
 * write timeout in nanoseconds.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface FrameWriter {
    boolean writeFrame(FrameSource source, long j) throws InterruptedIOException, UnsupportedEncodingException, DecodeException, HttpException, FormatException;

    void writeTimeoutNanos(long j);

    void begin(int index, long j);
}
