/*
 * Encodes a GroupSystemEventProvenanceFfi as a 4-byte Int equal to its ordinal plus one, so
 * ordinal 0 is written as 1 and read back from entries[0].
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupSystemEventProvenanceFfi: FfiConverterRustBuffer<GroupSystemEventProvenanceFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0, or any value above the entry count, gives an out-of-range index, which is
        // rethrown as a RuntimeException.
        GroupSystemEventProvenanceFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: GroupSystemEventProvenanceFfi) = 4UL

    override fun write(value: GroupSystemEventProvenanceFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
