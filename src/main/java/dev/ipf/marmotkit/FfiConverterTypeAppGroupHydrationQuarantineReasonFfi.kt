/*
 * Converts AppGroupHydrationQuarantineReasonFfi to a four-byte int equal to its ordinal plus one,
 * and back; reading 2 gives entries[1].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeAppGroupHydrationQuarantineReasonFfi : FfiConverterRustBuffer<AppGroupHydrationQuarantineReasonFfi> {
    /**
     * Zero, negative or too-large values throw IndexOutOfBoundsException, which is logged and
     * rethrown.
     */
    override fun read(buf: ByteBuffer) = try {
        AppGroupHydrationQuarantineReasonFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        throw e
    }

    override fun allocationSize(value: AppGroupHydrationQuarantineReasonFfi) = 4UL

    override fun write(value: AppGroupHydrationQuarantineReasonFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
