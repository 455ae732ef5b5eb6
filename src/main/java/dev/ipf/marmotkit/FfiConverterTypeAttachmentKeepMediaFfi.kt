/*
 * Encodes an AttachmentKeepMediaFfi value as a four-byte int that is one more than its ordinal.
 * For example, ordinal 2 is written as 3.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeAttachmentKeepMediaFfi : FfiConverterRustBuffer<AttachmentKeepMediaFfi> {
    /**
     * A wire value of 0, a negative value, or one above the entry count throws here. The error is
     * logged, and then !! throws on the null.
     */
    override fun read(buf: ByteBuffer) = try {
        AttachmentKeepMediaFfi.entries[buf.int - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null
    }!!

    override fun allocationSize(value: AttachmentKeepMediaFfi) = 4UL

    override fun write(value: AttachmentKeepMediaFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
