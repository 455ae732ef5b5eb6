/*
 * Converts List<List<MarkdownTableCellFfi>> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Writes an outer count, then encodes each inner list on its own through
 * FfiConverterSequenceTypeMarkdownTableCellFfi, in index order for both read and write.
 */
public object FfiConverterSequenceSequenceTypeMarkdownTableCellFfi : FfiConverterRustBuffer<List<List<MarkdownTableCellFfi>>> {
    override fun read(buf: ByteBuffer): List<List<MarkdownTableCellFfi>> {
        val len = buf.getInt()
        // Reads exactly len inner lists; a negative len throws before any of them is read.
        return List<List<MarkdownTableCellFfi>>(len) {
            FfiConverterSequenceTypeMarkdownTableCellFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<List<MarkdownTableCellFfi>>): ULong {
        val sizeForLength = 4UL
        // The outer count's 4 bytes plus the size each inner list reports.
        val sizeForItems = value.map { FfiConverterSequenceTypeMarkdownTableCellFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<List<MarkdownTableCellFfi>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterSequenceTypeMarkdownTableCellFfi.write(it, buf)
        }
    }
}
