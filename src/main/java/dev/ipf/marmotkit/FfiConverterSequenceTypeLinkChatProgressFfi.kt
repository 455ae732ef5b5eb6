/*
 * Converts List<LinkChatProgressFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read takes the count with getInt and calls FfiConverterTypeLinkChatProgressFfi.read once per
 * slot, so elements come back in written order. allocationSize sums every element's size and adds
 * 4 for the count, so two 12-byte entries need 28. write must produce exactly that many bytes.
 */
public object FfiConverterSequenceTypeLinkChatProgressFfi : FfiConverterRustBuffer<List<LinkChatProgressFfi>> {
    override fun read(buf: ByteBuffer): List<LinkChatProgressFfi> {
        val len = buf.getInt()
        return List<LinkChatProgressFfi>(len) {
            FfiConverterTypeLinkChatProgressFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<LinkChatProgressFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLinkChatProgressFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<LinkChatProgressFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeLinkChatProgressFfi.write(it, buf)
        }
    }
}
