/*
 * Converts List<MarkdownAlignmentFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write stores the size and then each alignment through FfiConverterTypeMarkdownAlignmentFfi, and
 * read returns a list of the stored length, reading elements sequentially. allocationSize adds 4
 * to the summed element sizes; if each of three alignments reports 4 bytes, the total is 16.
 */
public object FfiConverterSequenceTypeMarkdownAlignmentFfi : FfiConverterRustBuffer<List<MarkdownAlignmentFfi>> {
    override fun read(buf: ByteBuffer): List<MarkdownAlignmentFfi> {
        val len = buf.getInt()
        return List<MarkdownAlignmentFfi>(len) {
            FfiConverterTypeMarkdownAlignmentFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MarkdownAlignmentFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMarkdownAlignmentFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MarkdownAlignmentFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarkdownAlignmentFfi.write(it, buf)
        }
    }
}
