/*
 * Converts List<StickerFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStickerFfi : FfiConverterRustBuffer<List<StickerFfi>> {
    override fun read(buf: ByteBuffer): List<StickerFfi> {
        val len = buf.getInt()
        // Stickers are read one after another in index order, and each read advances the shared
        // buffer position.
        return List<StickerFfi>(len) {
            FfiConverterTypeStickerFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<StickerFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStickerFfi.allocationSize(it) }.sum()
        // An empty sticker list still costs 4 bytes for its count.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickerFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Iterator order matches the index order read uses, so element i is written i-th after the
        // count.
        value.iterator().forEach {
            FfiConverterTypeStickerFfi.write(it, buf)
        }
    }
}
