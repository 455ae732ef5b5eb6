/*
 * Stores Nip46StateFfi as four bytes holding its entry position plus one, so the first entry is 1.
 * Reading 0 or a number beyond the last entry throws.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNip46StateFfi: FfiConverterRustBuffer<Nip46StateFfi> {
    override fun read(buf: ByteBuffer) = try {
        Nip46StateFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Nip46StateFfi) = 4UL

    override fun write(value: Nip46StateFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
