/*
 * Passes an emoji-set install control object across the boundary as a raw pointer instead of
 * copying its contents. lower hands over a cloned pointer, and lift wraps a pointer in a new
 * Kotlin object. In buffer form, the object is just that pointer's address.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeEmojiSetInstallControlFfi: FfiConverter<EmojiSetInstallControlFfi, Pointer> {
    override fun lower(value: EmojiSetInstallControlFfi): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): EmojiSetInstallControlFfi {
        return EmojiSetInstallControlFfi(value)
    }

    override fun read(buf: ByteBuffer): EmojiSetInstallControlFfi {
        // The Long in the byteBuffer is the address
        // of the raw object in Rust's memory space.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed at 8 bytes whatever the object holds, matching the single Long that read
     * and write use.
     */
    override fun allocationSize(value: EmojiSetInstallControlFfi) = 8uL

    override fun write(value: EmojiSetInstallControlFfi, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
