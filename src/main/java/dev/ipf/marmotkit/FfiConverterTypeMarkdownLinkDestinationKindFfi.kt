/*
 * Encodes MarkdownLinkDestinationKindFfi as a 4-byte integer equal to its ordinal plus one, so
 * reordering the enum's entries changes its wire values.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeMarkdownLinkDestinationKindFfi : FfiConverterRustBuffer<MarkdownLinkDestinationKindFfi> {
    override fun allocationSize(value: MarkdownLinkDestinationKindFfi) = 4UL

    override fun read(buf: ByteBuffer) = try {
        // A wire value of 0, or one past the last entry, fails the index lookup and is rethrown.
        MarkdownLinkDestinationKindFfi.entries[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun write(value: MarkdownLinkDestinationKindFfi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
