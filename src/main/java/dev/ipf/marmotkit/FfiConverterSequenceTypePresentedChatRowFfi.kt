/*
 * Converts List<PresentedChatRowFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePresentedChatRowFfi : FfiConverterRustBuffer<List<PresentedChatRowFfi>> {
    override fun read(buf: ByteBuffer): List<PresentedChatRowFfi> {
        val len = buf.getInt()
        // Elements come back in the order they were written, each read starting where the previous
        // one ended. A negative count throws IllegalArgumentException.
        return List<PresentedChatRowFfi>(len) {
            FfiConverterTypePresentedChatRowFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PresentedChatRowFfi>): ULong {
        val sizeForLength = 4UL
        // Three elements of 4 bytes need 4 + 12 = 16.
        val sizeForItems = value.map { FfiConverterTypePresentedChatRowFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PresentedChatRowFfi>, buf: ByteBuffer) {
        // Writing the count first lets read size the list before decoding elements.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePresentedChatRowFfi.write(it, buf)
        }
    }
}
