/*
 * Converts AttachmentTransferStateFfi to a fixed 4-byte int, its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeAttachmentTransferStateFfi : FfiConverterRustBuffer<AttachmentTransferStateFfi> {
    override fun read(buf: ByteBuffer): AttachmentTransferStateFfi = try {
        // For example, the third entry is written as 3 and read back from index 2, and
        // out-of-range tags fail through ErrorLogger.
        AttachmentTransferStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AttachmentTransferStateFfi): ULong = 4UL

    override fun write(value: AttachmentTransferStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
