/*
 * Converts List<ChatClosedToLinkedDevicesFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeChatClosedToLinkedDevicesFfi : FfiConverterRustBuffer<List<ChatClosedToLinkedDevicesFfi>> {
    override fun read(buf: ByteBuffer): List<ChatClosedToLinkedDevicesFfi> {
        // The count comes first, and after it the position sits on the first element.
        val len = buf.getInt()
        // Elements are decoded in ascending index order, each read continuing from the previous
        // one's end; a count of 0 gives an empty list, and a negative count throws
        // IllegalArgumentException.
        return List<ChatClosedToLinkedDevicesFfi>(len) {
            FfiConverterTypeChatClosedToLinkedDevicesFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<ChatClosedToLinkedDevicesFfi>): ULong {
        val sizeForLength = 4UL
        // Two elements of 21 bytes each need 4 + 42 = 46 bytes in all.
        val sizeForItems = value.map { FfiConverterTypeChatClosedToLinkedDevicesFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ChatClosedToLinkedDevicesFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            // Each element is written right after the one before it, in list order, which is the
            // order read restores.
            FfiConverterTypeChatClosedToLinkedDevicesFfi.write(it, buf)
        }
    }
}
