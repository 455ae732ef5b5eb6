/*
 * Converts AvatarAcquisitionStateFfi to and from a 4-byte tag equal to the entry's ordinal plus one.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAvatarAcquisitionStateFfi : FfiConverterRustBuffer<AvatarAcquisitionStateFfi> {
    override fun read(buf: ByteBuffer) =
        try {
            AvatarAcquisitionStateFfi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: AvatarAcquisitionStateFfi) = 4UL

    override fun write(value: AvatarAcquisitionStateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
