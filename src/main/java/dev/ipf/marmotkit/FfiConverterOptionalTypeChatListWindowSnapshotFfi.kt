/*
 * Converts ChatListWindowSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatListWindowSnapshotFfi : FfiConverterRustBuffer<ChatListWindowSnapshotFfi?> {
    override fun read(buf: ByteBuffer): ChatListWindowSnapshotFfi? {
        // Nonzero tags of any value are read as present; only 0 gives null.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatListWindowSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: ChatListWindowSnapshotFfi?): ULong {
        if (value == null) {
            // Null needs room for the tag byte alone.
            return 1UL
        } else {
            // With a value, the tag plus the snapshot's inner size, e.g. 1 + 200 = 201.
            return 1UL + FfiConverterTypeChatListWindowSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: ChatListWindowSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must precede the snapshot bytes for read to decode them.
            buf.put(1)
            FfiConverterTypeChatListWindowSnapshotFfi.write(value, buf)
        }
    }
}
