/*
 * Encodes GroupEvolutionPhaseFfi as a 4-byte int equal to its declaration index plus one, so the
 * first entry is tag 1.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupEvolutionPhaseFfi: FfiConverterRustBuffer<GroupEvolutionPhaseFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0 or above the entry count gives a bad index, which is rethrown as
        // RuntimeException.
        GroupEvolutionPhaseFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GroupEvolutionPhaseFfi) = 4UL

    override fun write(value: GroupEvolutionPhaseFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
