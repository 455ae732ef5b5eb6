/*
 * Passes EventsSubscription objects across the boundary as native pointers. lower and lift convert
 * between the object and a Pointer, while write and read store that pointer's address as an 8-byte
 * long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeEventsSubscription: FfiConverter<EventsSubscription, Pointer> {
    /**
     * Sends the pointer returned by uniffiClonePointer, not the object itself.
     */
    override fun lower(value: EventsSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): EventsSubscription = EventsSubscription(value)

    override fun read(buf: ByteBuffer): EventsSubscription {
        // The pointer is stored as an 8-byte value.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: EventsSubscription) = 8UL

    override fun write(value: EventsSubscription, buf: ByteBuffer) {
        // The pointer is stored as an 8-byte value.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
