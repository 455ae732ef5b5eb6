/*
 * Passes AccountAttachmentVersion objects across the native boundary as raw handles. lower hands
 * out the pointer from uniffiClonePointer and lift wraps a received pointer. read and write embed
 * that handle in a buffer as an 8-byte Long.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentVersion: FfiConverter<AccountAttachmentVersion, Pointer?> {
    override fun lower(value: AccountAttachmentVersion): Pointer? {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer?): AccountAttachmentVersion {
        // A null pointer throws NullPointerException here through !!.
        return AccountAttachmentVersion(value!!)
    }

    override fun read(buf: ByteBuffer): AccountAttachmentVersion {
        // The Long integer here is the "pointer" to the actual struct in the Rust code.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, the width of the Long handle.
     */
    override fun allocationSize(value: AccountAttachmentVersion) = 8UL

    override fun write(value: AccountAttachmentVersion, buf: ByteBuffer) {
        // The Long integer here is the "pointer" to the actual struct in the Rust code
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
