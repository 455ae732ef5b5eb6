/*
 * Stores MarkdownAutolinkKindFfi as a four-byte integer, so adding entries anywhere except the end
 * renumbers the ones that follow.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMarkdownAutolinkKindFfi: FfiConverterRustBuffer<MarkdownAutolinkKindFfi> {
    // Variants are encoded as 1-based ordinals
    override fun read(buf: ByteBuffer) = try {
        MarkdownAutolinkKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MarkdownAutolinkKindFfi) = 4UL

    override fun write(value: MarkdownAutolinkKindFfi, buf: ByteBuffer) {
        // Always four bytes, which matches allocationSize above.
        buf.putInt(value.ordinal + 1)
    }
}
