/*
 * Maps each refresh phase to a four-byte integer, its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeFollowAvailabilityRefreshPhaseFfi: FfiConverterRustBuffer<FollowAvailabilityRefreshPhaseFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 gives entries[0]; 0 or a value past the last entry is logged and then null!!
        // throws.
        FollowAvailabilityRefreshPhaseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: FollowAvailabilityRefreshPhaseFfi) = 4UL

    override fun write(value: FollowAvailabilityRefreshPhaseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
