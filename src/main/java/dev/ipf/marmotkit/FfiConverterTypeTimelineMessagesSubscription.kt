/*
 * Passes a TimelineMessagesSubscription across the boundary as a raw JNA Pointer. lower and write
 * send value.uniffiClonePointer() rather than the object itself, while lift and read wrap an
 * incoming pointer in a new subscription object.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeTimelineMessagesSubscription: FfiConverter<TimelineMessagesSubscription, Pointer> {
    override fun lower(value: TimelineMessagesSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): TimelineMessagesSubscription {
        return TimelineMessagesSubscription(value)
    }

    override fun read(buf: ByteBuffer): TimelineMessagesSubscription {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Matches the single getLong in read and putLong in write.
     */
    override fun allocationSize(value: TimelineMessagesSubscription) = 8UL

    override fun write(value: TimelineMessagesSubscription, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
