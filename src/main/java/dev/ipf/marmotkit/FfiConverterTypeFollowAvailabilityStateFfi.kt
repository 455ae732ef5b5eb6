/*
 * Maps the availability state enum to a four-byte integer, its ordinal plus one, and back.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorLogger

public object FfiConverterTypeFollowAvailabilityStateFfi: FfiConverterRustBuffer<FollowAvailabilityStateFfi> {
    override fun read(buf: ByteBuffer) = try {
        FollowAvailabilityStateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        null!!
    }

    override fun allocationSize(value: FollowAvailabilityStateFfi) = 4UL

    override fun write(value: FollowAvailabilityStateFfi, buf: ByteBuffer) {
        // Reordering or inserting entries changes the ordinals and so the numbers written here.
        buf.putInt(value.ordinal + 1)
    }
}
