/*
 * Converts List<MediaAssetFfi?> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Writes each entry through FfiConverterOptionalTypeMediaAssetFfi at its own index, so null
 * entries keep their place in the list.
 */
public object FfiConverterSequenceOptionalTypeMediaAssetFfi : FfiConverterRustBuffer<List<MediaAssetFfi?>> {
    override fun read(buf: ByteBuffer): List<MediaAssetFfi?> {
        val len = buf.getInt()
        // Entries are decoded in index order, each taking its bytes from the current buffer
        // position.
        return List<MediaAssetFfi?>(len) {
            FfiConverterOptionalTypeMediaAssetFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MediaAssetFfi?>): ULong {
        val sizeForLength = 4UL
        // Adds each entry's own size to the 4-byte count; an empty list needs just 4.
        val sizeForItems = value.map { FfiConverterOptionalTypeMediaAssetFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MediaAssetFfi?>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterOptionalTypeMediaAssetFfi.write(it, buf)
        }
    }
}
