/*
 * Maps PublicEventPreviewStateFfi to a 4-byte integer holding its ordinal plus one, which matches
 * the fixed 4 bytes that allocationSize reports.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypePublicEventPreviewStateFfi: FfiConverterRustBuffer<PublicEventPreviewStateFfi> {
    override fun read(buf: ByteBuffer) =
        try {
    // The tag is read with getInt, so exactly four bytes are consumed whatever value they hold.
    PublicEventPreviewStateFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: PublicEventPreviewStateFfi) = 4UL

    override fun write(value: PublicEventPreviewStateFfi, buf: ByteBuffer) {
    buf.putInt(value.ordinal + 1)
    }
}
