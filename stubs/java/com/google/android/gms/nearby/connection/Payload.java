/* Stand-in for Play services Nearby's Payload: bytes or a stream sent to an endpoint. */
package com.google.android.gms.nearby.connection;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds bytes or a stream under an id counted up from 1; anything without bytes reports STREAM,
 * and there is no fromFile, unlike Play services.
 */
public final class Payload {
    public static final class Type {
        public static final int BYTES = 1;
        public static final int FILE = 2;
        public static final int STREAM = 3;

        private Type() {
        }
    }

    public static final class Stream {
        private final InputStream stream;

        Stream(InputStream stream) {
            this.stream = stream;
        }

        public InputStream asInputStream() {
            return stream;
        }
    }

    private static final AtomicLong nextId = new AtomicLong(1);

    private final long id;
    private final byte[] bytes;
    private final Stream stream;

    private Payload(long id, byte[] bytes, Stream stream) {
        this.id = id;
        this.bytes = bytes;
        this.stream = stream;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(nextId.getAndIncrement(), bytes, null);
    }

    public static Payload fromStream(InputStream stream) {
        return new Payload(nextId.getAndIncrement(), null, new Stream(stream));
    }

    /** The payload as the receiving endpoint gets it: same id, its own copy of the content. */
    static Payload received(long id, byte[] bytes, InputStream stream) {
        return new Payload(id, bytes, stream == null ? null : new Stream(stream));
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return bytes != null ? Type.BYTES : Type.STREAM;
    }

    public byte[] asBytes() {
        return bytes;
    }

    public Stream asStream() {
        return stream;
    }
}
