/*
 * Maps AttachmentRoleFfi to a 4-byte int holding its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeAttachmentRoleFfi : FfiConverterRustBuffer<AttachmentRoleFfi> {
    override fun read(buf: ByteBuffer): AttachmentRoleFfi = try {
        // Tag 1 selects the first entry, while 0, negatives or tags past the last entry fail
        // through ErrorLogger.
        AttachmentRoleFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.log("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AttachmentRoleFfi): ULong = 4UL

    override fun write(value: AttachmentRoleFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
