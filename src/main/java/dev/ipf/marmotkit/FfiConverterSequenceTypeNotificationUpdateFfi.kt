/*
 * Converts List<NotificationUpdateFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Each element is delegated to FfiConverterTypeNotificationUpdateFfi, and list order is kept in
 * both directions.
 */
public object FfiConverterSequenceTypeNotificationUpdateFfi : FfiConverterRustBuffer<List<NotificationUpdateFfi>> {
    override fun read(buf: ByteBuffer): List<NotificationUpdateFfi> {
        val len = buf.getInt()
        // len must not be negative, or List() throws IllegalArgumentException.
        return List<NotificationUpdateFfi>(len) {
            FfiConverterTypeNotificationUpdateFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<NotificationUpdateFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list gives 4 bytes; two elements of 12 bytes give 28.
        val sizeForItems = value.map { FfiConverterTypeNotificationUpdateFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NotificationUpdateFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // buf must have room for allocationSize(value) bytes.
        value.iterator().forEach {
            FfiConverterTypeNotificationUpdateFfi.write(it, buf)
        }
    }
}
