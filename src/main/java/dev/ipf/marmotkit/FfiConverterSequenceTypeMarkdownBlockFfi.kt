/*
 * Converts List<MarkdownBlockFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read uses the 4-byte count as the list length and reads each FfiConverterTypeMarkdownBlockFfi
 * element in turn from the shared buffer. write emits the matching layout. allocationSize totals 4
 * plus every element's size; blocks of 50 and 70 bytes need 124.
 */
public object FfiConverterSequenceTypeMarkdownBlockFfi : FfiConverterRustBuffer<List<MarkdownBlockFfi>> {
    override fun read(buf: ByteBuffer): List<MarkdownBlockFfi> {
        val len = buf.getInt()
        return List<MarkdownBlockFfi>(len) {
            FfiConverterTypeMarkdownBlockFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MarkdownBlockFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMarkdownBlockFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MarkdownBlockFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarkdownBlockFfi.write(it, buf)
        }
    }
}
