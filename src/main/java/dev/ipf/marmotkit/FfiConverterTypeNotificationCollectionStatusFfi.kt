/*
 * Encodes NotificationCollectionStatusFfi as its entry position plus one in four bytes, so
 * reordering or inserting entries changes the numbers on the wire. A tag of 0 or one past the end
 * makes read throw.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNotificationCollectionStatusFfi: FfiConverterRustBuffer<NotificationCollectionStatusFfi> {
    override fun read(buf: ByteBuffer) = try {
        NotificationCollectionStatusFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NotificationCollectionStatusFfi) = 4UL

    override fun write(value: NotificationCollectionStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
