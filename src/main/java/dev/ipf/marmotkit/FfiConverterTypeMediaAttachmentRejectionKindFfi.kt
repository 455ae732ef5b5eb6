/*
 * Maps the rejection kind enum to a 4-byte int equal to its ordinal plus one, and back again.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeMediaAttachmentRejectionKindFfi : FfiConverterRustBuffer<MediaAttachmentRejectionKindFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A value of 0, a negative value, or one above the entry count gives an out-of-range
        // index. That error is logged and then rethrown.
        MediaAttachmentRejectionKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.log("invalid enum value, something is very wrong!!", e)
        throw e
    }

    override fun allocationSize(value: MediaAttachmentRejectionKindFfi) = 4UL

    override fun write(value: MediaAttachmentRejectionKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }


}
