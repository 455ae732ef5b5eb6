/*
 * Maps the availability source enum to a four-byte integer, its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeFollowAvailabilitySourceFfi: FfiConverterRustBuffer<FollowAvailabilitySourceFfi> {
    override fun read(buf: ByteBuffer) = try {
        // Only values 1 through the entry count decode; others are logged before null!! throws.
        FollowAvailabilitySourceFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: FollowAvailabilitySourceFfi) = 4UL

    override fun write(value: FollowAvailabilitySourceFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
