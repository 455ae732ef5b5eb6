/*
 * Maps NotificationTrafficClassFfi to four bytes holding its entry position plus one. read
 * subtracts one and indexes into entries, and an out-of-range tag becomes a RuntimeException that
 * keeps the index error as its cause.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNotificationTrafficClassFfi: FfiConverterRustBuffer<NotificationTrafficClassFfi> {
    override fun read(buf: ByteBuffer) = try {
        NotificationTrafficClassFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NotificationTrafficClassFfi) = 4UL

    override fun write(value: NotificationTrafficClassFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
