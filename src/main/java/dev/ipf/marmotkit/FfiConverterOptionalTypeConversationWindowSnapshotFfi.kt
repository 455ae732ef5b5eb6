/*
 * Converts ConversationWindowSnapshotFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Keeps no fields; the null case sits here, while FfiConverterTypeConversationWindowSnapshotFfi
 * encodes the snapshot itself.
 */
public object FfiConverterOptionalTypeConversationWindowSnapshotFfi : FfiConverterRustBuffer<ConversationWindowSnapshotFfi?> {
    override fun read(buf: ByteBuffer): ConversationWindowSnapshotFfi? {
        // A zero tag returns null, and any nonzero byte is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeConversationWindowSnapshotFfi.read(buf)
    }

    override fun allocationSize(value: ConversationWindowSnapshotFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Tag byte plus snapshot size, e.g. 120 inner bytes report 121.
            return 1UL + FfiConverterTypeConversationWindowSnapshotFfi.allocationSize(value)
        }
    }

    override fun write(value: ConversationWindowSnapshotFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing 1 before the snapshot lets read branch on it first.
            buf.put(1)
            FfiConverterTypeConversationWindowSnapshotFfi.write(value, buf)
        }
    }
}
