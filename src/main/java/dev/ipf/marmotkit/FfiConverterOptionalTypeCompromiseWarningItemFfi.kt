/*
 * Converts CompromiseWarningItemFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Null handling only; the item's own bytes are read and written by
 * FfiConverterTypeCompromiseWarningItemFfi.
 */
public object FfiConverterOptionalTypeCompromiseWarningItemFfi : FfiConverterRustBuffer<CompromiseWarningItemFfi?> {
    override fun read(buf: ByteBuffer): CompromiseWarningItemFfi? {
        // Only a tag of 0 gives null; 1 or any other byte reads an item.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCompromiseWarningItemFfi.read(buf)
    }

    override fun allocationSize(value: CompromiseWarningItemFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the item size, so 32 becomes 33.
            return 1UL + FfiConverterTypeCompromiseWarningItemFfi.allocationSize(value)
        }
    }

    override fun write(value: CompromiseWarningItemFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first so read can decide before touching the item.
            buf.put(1)
            FfiConverterTypeCompromiseWarningItemFfi.write(value, buf)
        }
    }
}
