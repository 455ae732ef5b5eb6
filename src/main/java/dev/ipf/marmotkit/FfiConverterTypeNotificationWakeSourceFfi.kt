/*
 * Maps the wake source enum to a 4-byte integer holding ordinal plus one, so the first entry
 * travels as 1. On read, a 0 or a value past the last entry is logged and then fails with a
 * NullPointerException.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeNotificationWakeSourceFfi: FfiConverterRustBuffer<NotificationWakeSourceFfi> {
    override fun read(buf: ByteBuffer) = try {
        NotificationWakeSourceFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: NotificationWakeSourceFfi) = 4UL

    override fun write(value: NotificationWakeSourceFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
