/*
 * Converts List<RemovedDeviceLeftoverChatFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state: read, allocationSize and write act only on the buffer and list passed to them.
 */
public object FfiConverterSequenceTypeRemovedDeviceLeftoverChatFfi : FfiConverterRustBuffer<List<RemovedDeviceLeftoverChatFfi>> {
    override fun read(buf: ByteBuffer): List<RemovedDeviceLeftoverChatFfi> {
        val len = buf.getInt()
        return List<RemovedDeviceLeftoverChatFfi>(len) {
            // An exception from an element read propagates out of the List builder and leaves the
            // buffer position partway through the data.
            FfiConverterTypeRemovedDeviceLeftoverChatFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<RemovedDeviceLeftoverChatFfi>): ULong {
        val sizeForLength = 4UL
        // Sizes are summed per element, so chats of differing length are each counted. Two chats
        // of 40 and 60 bytes give 4 + 100 = 104.
        val sizeForItems = value.map { FfiConverterTypeRemovedDeviceLeftoverChatFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemovedDeviceLeftoverChatFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemovedDeviceLeftoverChatFfi.write(it, buf)
        }
    }
}
