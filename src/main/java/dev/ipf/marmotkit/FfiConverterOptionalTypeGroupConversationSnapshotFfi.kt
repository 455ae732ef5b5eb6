/*
 * Converts GroupConversationSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeGroupConversationSnapshotFfi : FfiConverterRustBuffer<GroupConversationSnapshotFfi?> {
    override fun read(buf: ByteBuffer): GroupConversationSnapshotFfi? {
        // The tag is read before anything else, and only 0 gives null, so 1 and higher all read a
        // snapshot.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGroupConversationSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: GroupConversationSnapshotFfi?): ULong {
        if (value == null) {
            // An absent snapshot is one tag byte.
            return 1UL
        } else {
            // A present one is that byte plus the snapshot's inner size, e.g. 1 + 300 = 301.
            return 1UL + FfiConverterTypeGroupConversationSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: GroupConversationSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // 1 is written ahead of the snapshot, the order read consumes.
            buf.put(1)
            FfiConverterTypeGroupConversationSnapshotFfi.write(value, buf)
        }
    }
}
