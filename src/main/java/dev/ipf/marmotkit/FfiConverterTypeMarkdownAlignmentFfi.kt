/*
 * Stores MarkdownAlignmentFfi as a four-byte integer, so each entry's position in the enum is its
 * value on the wire.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMarkdownAlignmentFfi: FfiConverterRustBuffer<MarkdownAlignmentFfi> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        // Reading 2 yields entries[1]. Negative or oversized values hit the catch below.
        MarkdownAlignmentFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MarkdownAlignmentFfi) = 4UL

    override fun write(value: MarkdownAlignmentFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
