/*
 * Converts GroupSystemEventFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeGroupSystemEventFfi : FfiConverterRustBuffer<GroupSystemEventFfi?> {
    override fun read(buf: ByteBuffer): GroupSystemEventFfi? {
        // One tag byte is consumed; 0 returns null, and anything else reads an event from the
        // bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGroupSystemEventFfi.read(buf)
    }

    override fun allocationSize(value: GroupSystemEventFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds the tag byte to the event's size, so an event sized 48 needs 49.
            return 1UL + FfiConverterTypeGroupSystemEventFfi.allocationSize(value)
        }
    }

    override fun write(value: GroupSystemEventFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag before event, mirroring read.
            buf.put(1)
            FfiConverterTypeGroupSystemEventFfi.write(value, buf)
        }
    }
}
