/*
 * Passes a subscription object across the native boundary as a raw pointer. lower hands out the
 * result of uniffiClonePointer, and write stores that pointer's address as an 8-byte long. read
 * turns such a long back into a new wrapper through lift.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationsSubscription: FfiConverter<NotificationsSubscription, Pointer> {
    override fun lower(value: NotificationsSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer) = NotificationsSubscription(value)

    override fun read(buf: ByteBuffer) = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: NotificationsSubscription) = 8UL

    override fun write(value: NotificationsSubscription, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
