/*
 * Encodes MissingRelayListKindFfi as a 4-byte, one-based number.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMissingRelayListKindFfi: FfiConverterRustBuffer<MissingRelayListKindFfi>{
    override fun read(buf: ByteBuffer) = try {
        // For example, a stored 2 becomes entries[1], and an out-of-range number fails with
        // RuntimeException.
        MissingRelayListKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MissingRelayListKindFfi) = 4UL

    override fun write(value: MissingRelayListKindFfi, buf: ByteBuffer) {
        // Adding 1 keeps this in step with the minus 1 in read.
        buf.putInt(value.ordinal + 1)
    }
}
