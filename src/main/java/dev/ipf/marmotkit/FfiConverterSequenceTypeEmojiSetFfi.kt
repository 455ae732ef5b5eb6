/*
 * Converts List<EmojiSetFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The sequence is stored as a count followed by each FfiConverterTypeEmojiSetFfi encoding back to
 * back, with no separators, so read relies on each element read stopping at its own end.
 * allocationSize is 4 plus the element sizes; an empty list needs 4.
 */
public object FfiConverterSequenceTypeEmojiSetFfi : FfiConverterRustBuffer<List<EmojiSetFfi>> {
    override fun read(buf: ByteBuffer): List<EmojiSetFfi> {
        val len = buf.getInt()
        return List<EmojiSetFfi>(len) {
            FfiConverterTypeEmojiSetFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<EmojiSetFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEmojiSetFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EmojiSetFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeEmojiSetFfi.write(it, buf)
        }
    }
}
