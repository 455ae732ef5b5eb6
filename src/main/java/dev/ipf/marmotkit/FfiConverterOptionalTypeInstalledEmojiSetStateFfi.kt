/*
 * Converts InstalledEmojiSetStateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInstalledEmojiSetStateFfi : FfiConverterRustBuffer<InstalledEmojiSetStateFfi?> {
    override fun read(buf: ByteBuffer): InstalledEmojiSetStateFfi? {
        // The flag is read unconditionally, so an empty buffer throws BufferUnderflowException
        // here; any byte other than 0 counts as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInstalledEmojiSetStateFfi.read(buf)
    }

    /**
     * Sizes exactly what write emits: one flag byte for null, or that byte plus the inner
     * converter's size, so an inner size of 32 gives 33.
     */
    override fun allocationSize(value: InstalledEmojiSetStateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInstalledEmojiSetStateFfi.allocationSize(value)
        }
    }

    override fun write(value: InstalledEmojiSetStateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag is written before the value so read can branch on it.
            buf.put(1)
            FfiConverterTypeInstalledEmojiSetStateFfi.write(value, buf)
        }
    }
}
