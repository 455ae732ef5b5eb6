/*
 * Converts List<EmojiSkipFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read calls FfiConverterTypeEmojiSkipFfi.read as many times as the leading count says, keeping
 * buf order as list order. write puts the size then each element. allocationSize totals 4 plus
 * every element's reported size, so five 2-byte elements require 14 bytes.
 */
public object FfiConverterSequenceTypeEmojiSkipFfi : FfiConverterRustBuffer<List<EmojiSkipFfi>> {
    override fun read(buf: ByteBuffer): List<EmojiSkipFfi> {
        val len = buf.getInt()
        return List<EmojiSkipFfi>(len) {
            FfiConverterTypeEmojiSkipFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<EmojiSkipFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEmojiSkipFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EmojiSkipFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeEmojiSkipFfi.write(it, buf)
        }
    }
}
