/*
 * Writes NotificationTriggerFfi as its ordinal plus one in a four-byte int, so the first entry
 * travels as 1. read reverses this and throws on 0 or any value beyond the entry count.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNotificationTriggerFfi: FfiConverterRustBuffer<NotificationTriggerFfi> {
    override fun read(buf: ByteBuffer) = try {
        NotificationTriggerFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NotificationTriggerFfi) = 4UL

    override fun write(value: NotificationTriggerFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
