/*
 * Encodes AppInvitePlanInFlightStateFfi in 4 bytes as ordinal + 1; read maps 1 to the first entry,
 * and 0 or a value above the entry count throws IndexOutOfBoundsException, passed to
 * ErrorLogger.fail. Reordering entries changes wire values.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

object FfiConverterTypeAppInvitePlanInFlightStateFfi : FfiConverterRustBuffer<AppInvitePlanInFlightStateFfi> {
    override fun read(buf: ByteBuffer) = try {
        AppInvitePlanInFlightStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.fail("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: AppInvitePlanInFlightStateFfi) = 4UL

    override fun write(value: AppInvitePlanInFlightStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
