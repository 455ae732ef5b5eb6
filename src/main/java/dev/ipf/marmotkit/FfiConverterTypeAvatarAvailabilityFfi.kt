/*
 * Converts AvatarAvailabilityFfi to and from a 4-byte tag equal to the entry's ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAvatarAvailabilityFfi : FfiConverterRustBuffer<AvatarAvailabilityFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            AvatarAvailabilityFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AvatarAvailabilityFfi) = 4UL

    override fun write(value: AvatarAvailabilityFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
