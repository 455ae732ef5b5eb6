/*
 * Encodes an AppInvitePlanSourceFfi as a 4-byte Int equal to its ordinal plus one, so the first
 * entry is written as 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInvitePlanSourceFfi : FfiConverterRustBuffer<AppInvitePlanSourceFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            // A value of 0, or one beyond the entry count, fails the lookup and is rethrown.
            AppInvitePlanSourceFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AppInvitePlanSourceFfi) = 4UL

    override fun write(value: AppInvitePlanSourceFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
