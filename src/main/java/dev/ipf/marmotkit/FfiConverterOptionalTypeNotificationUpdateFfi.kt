/*
 * Converts NotificationUpdateFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeNotificationUpdateFfi : FfiConverterRustBuffer<NotificationUpdateFfi?> {
    override fun read(buf: ByteBuffer): NotificationUpdateFfi? {
        // Reads one byte as the flag; only 0 returns null, and any other value, not just 1, makes
        // the inner converter decode the bytes that follow.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNotificationUpdateFfi.read(buf)
    }

    /**
     * Counts what write puts: one byte for null, or the flag plus the inner size, so an inner size
     * of 28 gives 29.
     */
    override fun allocationSize(value: NotificationUpdateFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeNotificationUpdateFfi.allocationSize(value)
        }
    }

    override fun write(value: NotificationUpdateFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag precedes the value so read can test it before decoding.
            buf.put(1)
            FfiConverterTypeNotificationUpdateFfi.write(value, buf)
        }
    }
}
