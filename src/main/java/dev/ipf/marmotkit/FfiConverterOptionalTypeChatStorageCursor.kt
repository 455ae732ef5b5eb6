/*
 * Converts ChatStorageCursor? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeChatStorageCursor : FfiConverterRustBuffer<ChatStorageCursor?> {
    override fun read(buf: ByteBuffer): ChatStorageCursor? {
        // Reads and consumes the tag; zero means no cursor, and other values continue into
        // FfiConverterTypeChatStorageCursor.read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeChatStorageCursor.read(buf)
    }

    override fun allocationSize(value: ChatStorageCursor?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A cursor sized 10 by its converter needs 11 bytes here.
            return 1UL + FfiConverterTypeChatStorageCursor.allocationSize(value)
        }
    }

    override fun write(value: ChatStorageCursor?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writes the tag before the cursor, matching read.
            buf.put(1)
            FfiConverterTypeChatStorageCursor.write(value, buf)
        }
    }
}
