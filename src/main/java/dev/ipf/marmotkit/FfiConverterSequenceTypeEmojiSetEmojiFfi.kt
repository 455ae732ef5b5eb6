/*
 * Converts List<EmojiSetEmojiFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read takes a count and then reads that many FfiConverterTypeEmojiSetEmojiFfi elements in turn
 * from the shared buffer position. write produces the matching layout. allocationSize must agree
 * with write, returning 4 plus each element's size; for example, elements of 3 and 7 bytes give
 * 14.
 */
public object FfiConverterSequenceTypeEmojiSetEmojiFfi : FfiConverterRustBuffer<List<EmojiSetEmojiFfi>> {
    override fun read(buf: ByteBuffer): List<EmojiSetEmojiFfi> {
        val len = buf.getInt()
        return List<EmojiSetEmojiFfi>(len) {
            FfiConverterTypeEmojiSetEmojiFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<EmojiSetEmojiFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeEmojiSetEmojiFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<EmojiSetEmojiFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeEmojiSetEmojiFfi.write(it, buf)
        }
    }
}
