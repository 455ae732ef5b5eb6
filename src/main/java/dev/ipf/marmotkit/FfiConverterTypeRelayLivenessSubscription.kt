/*
 * Passes RelayLivenessSubscription across the boundary as a native pointer, either directly
 * through lift and lower or as an eight-byte address inside a buffer.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeRelayLivenessSubscription: FfiConverter<RelayLivenessSubscription, Pointer> {
    override fun lift(value: Pointer): RelayLivenessSubscription {
        return RelayLivenessSubscription(value)
    }

    override fun read(buf: ByteBuffer): RelayLivenessSubscription {
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: RelayLivenessSubscription): Pointer = value.uniffiClonePointer()

    override fun allocationSize(value: RelayLivenessSubscription) = 8UL

    override fun write(value: RelayLivenessSubscription, buf: ByteBuffer) {
        // Writes the address of the pointer returned by lower, using the same eight bytes that
        // read consumes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
