/*
 * Converts List<HistoryNoticeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read consumes the count and then calls FfiConverterTypeHistoryNoticeFfi.read that many times,
 * keeping element order. write emits value.size and then each element. allocationSize is 4 plus
 * each element's size; for example, two 15-byte notices give 34, and an empty list gives 4.
 */
public object FfiConverterSequenceTypeHistoryNoticeFfi : FfiConverterRustBuffer<List<HistoryNoticeFfi>> {
    override fun read(buf: ByteBuffer): List<HistoryNoticeFfi> {
        val len = buf.getInt()
        return List<HistoryNoticeFfi>(len) {
            FfiConverterTypeHistoryNoticeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<HistoryNoticeFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeHistoryNoticeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<HistoryNoticeFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHistoryNoticeFfi.write(it, buf)
        }
    }
}
