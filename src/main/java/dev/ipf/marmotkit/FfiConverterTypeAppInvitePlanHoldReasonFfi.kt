/*
 * Encodes AppInvitePlanHoldReasonFfi as a 4-byte Int equal to ordinal + 1, so the first entry is
 * 1; on read, 0 or a value past the last entry indexes out of bounds and goes to ErrorLogger.fail.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeAppInvitePlanHoldReasonFfi : FfiConverterRustBuffer<AppInvitePlanHoldReasonFfi> {
    override fun read(buf: ByteBuffer) = try {
        AppInvitePlanHoldReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AppInvitePlanHoldReasonFfi) = 4UL

    override fun write(value: AppInvitePlanHoldReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
