/*
 * Converts List<MarkdownListItemFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read gets the item count and calls FfiConverterTypeMarkdownListItemFfi.read that many times,
 * keeping the original order. write puts value.size and then each item. allocationSize adds 4 for
 * the count to the sum of item sizes, so an empty list needs 4 and items of 9 and 14 bytes need
 * 27.
 */
public object FfiConverterSequenceTypeMarkdownListItemFfi : FfiConverterRustBuffer<List<MarkdownListItemFfi>> {
    override fun read(buf: ByteBuffer): List<MarkdownListItemFfi> {
        val len = buf.getInt()
        return List<MarkdownListItemFfi>(len) {
            FfiConverterTypeMarkdownListItemFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MarkdownListItemFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMarkdownListItemFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MarkdownListItemFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarkdownListItemFfi.write(it, buf)
        }
    }
}
