/*
 * Passes a BlockListSubscription across the native boundary as a JNA pointer. It goes either
 * directly through lower and lift or inside a buffer as an 8-byte long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

public object FfiConverterTypeBlockListSubscription: FfiConverter<BlockListSubscription, Pointer> {
    override fun lower(value: BlockListSubscription): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): BlockListSubscription = BlockListSubscription(value)

    override fun read(buf: ByteBuffer): BlockListSubscription {
        // The pointer is stored in the buffer as a Long.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed at 8 because write stores the pointer's native value with putLong, which
     * matches the getLong in read.
     */
    override fun allocationSize(value: BlockListSubscription) = 8.toULong()

    override fun write(value: BlockListSubscription, buf: ByteBuffer) {
        // The pointer is stored in the buffer as a Long.
        val v = lower(value)
        buf.putLong(Pointer.nativeValue(v))
    }
}
