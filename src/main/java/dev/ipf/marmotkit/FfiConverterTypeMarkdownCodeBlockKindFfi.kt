/*
 * Encodes MarkdownCodeBlockKindFfi as a 4-byte Int holding its ordinal plus one, so reordering or
 * inserting entries changes the encoded values.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownCodeBlockKindFfi : FfiConverterRustBuffer<MarkdownCodeBlockKindFfi> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one past the last entry, gives a bad index, which is rethrown as
        // RuntimeException.
        MarkdownCodeBlockKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MarkdownCodeBlockKindFfi): ULong = 4UL

    override fun write(value: MarkdownCodeBlockKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
