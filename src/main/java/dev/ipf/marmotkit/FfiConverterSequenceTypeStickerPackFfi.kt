/*
 * Converts List<StickerPackFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state: read, allocationSize and write act only on the buffer and list passed to them.
 */
public object FfiConverterSequenceTypeStickerPackFfi : FfiConverterRustBuffer<List<StickerPackFfi>> {
    override fun read(buf: ByteBuffer): List<StickerPackFfi> {
        val len = buf.getInt()
        return List<StickerPackFfi>(len) {
            FfiConverterTypeStickerPackFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<StickerPackFfi>): ULong {
        val sizeForLength = 4UL
        // Packs can differ in size, so each one is measured by its own converter. Packs of 100 and
        // 250 bytes give 4 + 350 = 354.
        val sizeForItems = value.map { FfiConverterTypeStickerPackFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickerPackFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStickerPackFfi.write(it, buf)
        }
    }
}
