/*
 * Stores an AppInvitePlanStatusFfi as a 4-byte Int holding its ordinal plus one, so reordering the
 * enum entries changes every encoded value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInvitePlanStatusFfi : FfiConverterRustBuffer<AppInvitePlanStatusFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            // Subtracting one turns the 1-based value back into an index; 0 becomes -1 and throws.
            AppInvitePlanStatusFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AppInvitePlanStatusFfi) = 4UL

    override fun write(value: AppInvitePlanStatusFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
