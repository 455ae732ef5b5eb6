/*
 * Converts List<MarkdownTableCellFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write emits the number of cells and then each cell via FfiConverterTypeMarkdownTableCellFfi, and
 * read pulls the same count and that many cells from buf in order. A negative count makes the List
 * constructor throw. allocationSize returns 4 plus the cell sizes; three 5-byte cells give 19.
 */
public object FfiConverterSequenceTypeMarkdownTableCellFfi : FfiConverterRustBuffer<List<MarkdownTableCellFfi>> {
    override fun read(buf: ByteBuffer): List<MarkdownTableCellFfi> {
        val len = buf.getInt()
        return List<MarkdownTableCellFfi>(len) {
            FfiConverterTypeMarkdownTableCellFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MarkdownTableCellFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMarkdownTableCellFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MarkdownTableCellFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarkdownTableCellFfi.write(it, buf)
        }
    }
}
