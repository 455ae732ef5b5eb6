/*
 * Writes an AppInviteTreeModeFfi as its ordinal plus one in a 4-byte Int and reads it back by the
 * reverse lookup.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppInviteTreeModeFfi : FfiConverterRustBuffer<AppInviteTreeModeFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            AppInviteTreeModeFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    /**
     * Every entry takes the same 4 bytes, whichever one it is.
     */
    override fun allocationSize(value: AppInviteTreeModeFfi) = 4UL

    override fun write(value: AppInviteTreeModeFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
