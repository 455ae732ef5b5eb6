/*
 * Converts List<AttachmentBodyRemovalFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAttachmentBodyRemovalFfi : FfiConverterRustBuffer<List<AttachmentBodyRemovalFfi>> {
    override fun read(buf: ByteBuffer): List<AttachmentBodyRemovalFfi> {
        // The count must come before the elements, and getInt moves the position past its 4 bytes.
        val len = buf.getInt()
        // The initializer runs for indexes 0 to len - 1 in order, consuming one removal per call,
        // so the list order matches the encoded order; a negative len throws
        // IllegalArgumentException.
        return List<AttachmentBodyRemovalFfi>(len) {
            FfiConverterTypeAttachmentBodyRemovalFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AttachmentBodyRemovalFfi>): ULong {
        val sizeForLength = 4UL
        // With removals of 6 and 10 bytes the total is 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeAttachmentBodyRemovalFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AttachmentBodyRemovalFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAttachmentBodyRemovalFfi.write(it, buf)
        }
    }
}
