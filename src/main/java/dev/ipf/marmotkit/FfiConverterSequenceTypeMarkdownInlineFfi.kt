/*
 * Converts List<MarkdownInlineFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The count comes first, then each inline element as encoded by FfiConverterTypeMarkdownInlineFfi,
 * back to back and in list order. read rebuilds the list from that layout. allocationSize must
 * equal write's output, 4 plus the summed element sizes; for example, four 8-byte inlines take 36
 * bytes.
 */
public object FfiConverterSequenceTypeMarkdownInlineFfi : FfiConverterRustBuffer<List<MarkdownInlineFfi>> {
    override fun read(buf: ByteBuffer): List<MarkdownInlineFfi> {
        val len = buf.getInt()
        return List<MarkdownInlineFfi>(len) {
            FfiConverterTypeMarkdownInlineFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MarkdownInlineFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMarkdownInlineFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MarkdownInlineFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMarkdownInlineFfi.write(it, buf)
        }
    }
}
