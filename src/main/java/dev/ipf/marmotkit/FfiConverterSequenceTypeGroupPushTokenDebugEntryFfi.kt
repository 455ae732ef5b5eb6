/*
 * Converts List<GroupPushTokenDebugEntryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read builds a list sized by the 4-byte count, reading each
 * FfiConverterTypeGroupPushTokenDebugEntryFfi element in turn so buf order becomes index order. A
 * negative count makes the List constructor throw. allocationSize sums element sizes plus 4; two
 * 18-byte entries need 40. write emits exactly that layout, count first and then elements.
 */
public object FfiConverterSequenceTypeGroupPushTokenDebugEntryFfi : FfiConverterRustBuffer<List<GroupPushTokenDebugEntryFfi>> {
    override fun read(buf: ByteBuffer): List<GroupPushTokenDebugEntryFfi> {
        val len = buf.getInt()
        return List<GroupPushTokenDebugEntryFfi>(len) {
            FfiConverterTypeGroupPushTokenDebugEntryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupPushTokenDebugEntryFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupPushTokenDebugEntryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupPushTokenDebugEntryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupPushTokenDebugEntryFfi.write(it, buf)
        }
    }
}
