/*
 * Converts List<PublicEventPreviewFfi?> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Delegates each possibly-null preview to FfiConverterOptionalTypePublicEventPreviewFfi in index
 * order, so nulls keep their position.
 */
public object FfiConverterSequenceOptionalTypePublicEventPreviewFfi : FfiConverterRustBuffer<List<PublicEventPreviewFfi?>> {
    override fun read(buf: ByteBuffer): List<PublicEventPreviewFfi?> {
        // The count is read first and fixes how many entries follow; with 3, exactly three
        // optional reads run.
        val len = buf.getInt()
        return List<PublicEventPreviewFfi?>(len) {
            FfiConverterOptionalTypePublicEventPreviewFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PublicEventPreviewFfi?>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterOptionalTypePublicEventPreviewFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PublicEventPreviewFfi?>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // The size is written as an Int, matching the getInt in read.
        value.iterator().forEach {
            FfiConverterOptionalTypePublicEventPreviewFfi.write(it, buf)
        }
    }
}
