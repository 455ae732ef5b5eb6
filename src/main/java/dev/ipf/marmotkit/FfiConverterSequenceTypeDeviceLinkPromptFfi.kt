/*
 * Converts List<DeviceLinkPromptFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read builds the list with List(len), calling FfiConverterTypeDeviceLinkPromptFfi.read once per
 * index, so index order matches the order write used. allocationSize totals 4 bytes for the count
 * plus each element's size; an empty list needs only 4 bytes, and one 12-byte element needs 16.
 */
public object FfiConverterSequenceTypeDeviceLinkPromptFfi : FfiConverterRustBuffer<List<DeviceLinkPromptFfi>> {
    override fun read(buf: ByteBuffer): List<DeviceLinkPromptFfi> {
        val len = buf.getInt()
        return List<DeviceLinkPromptFfi>(len) {
            FfiConverterTypeDeviceLinkPromptFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<DeviceLinkPromptFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeDeviceLinkPromptFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<DeviceLinkPromptFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeDeviceLinkPromptFfi.write(it, buf)
        }
    }
}
