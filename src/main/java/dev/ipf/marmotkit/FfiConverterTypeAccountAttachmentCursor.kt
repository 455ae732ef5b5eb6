/*
 * Passes AccountAttachmentCursor objects across the native boundary as raw handles. lower hands
 * out the pointer from uniffiClonePointer and lift wraps a received pointer. read and write store
 * that handle as an 8-byte Long inside a buffer, going through lift and lower.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentCursor: FfiConverter<AccountAttachmentCursor, Pointer?> {
    override fun lower(value: AccountAttachmentCursor): Pointer? {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer?): AccountAttachmentCursor {
        // A null pointer throws NullPointerException here through the !! operator.
        return AccountAttachmentCursor(value!!)
    }

    override fun read(buf: ByteBuffer): AccountAttachmentCursor {
        // The Long integer here is the "pointer" to the actual struct in the Rust code.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, the size of the Long handle.
     */
    override fun allocationSize(value: AccountAttachmentCursor) = 8UL

    override fun write(value: AccountAttachmentCursor, buf: ByteBuffer) {
        // The Long integer here is the "pointer" to the actual struct in the Rust code
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
