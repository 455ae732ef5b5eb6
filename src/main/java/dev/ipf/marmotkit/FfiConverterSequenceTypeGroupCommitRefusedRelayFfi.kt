/*
 * Converts List<GroupCommitRefusedRelayFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * write puts the list size and then each FfiConverterTypeGroupCommitRefusedRelayFfi encoding in
 * iteration order, and read rebuilds the list in the same order from that count. allocationSize
 * must stay equal to what write emits, 4 plus the element sizes; two elements of 20 bytes each
 * need 44 bytes in total.
 */
public object FfiConverterSequenceTypeGroupCommitRefusedRelayFfi : FfiConverterRustBuffer<List<GroupCommitRefusedRelayFfi>> {
    override fun read(buf: ByteBuffer): List<GroupCommitRefusedRelayFfi> {
        val len = buf.getInt()
        return List<GroupCommitRefusedRelayFfi>(len) {
            FfiConverterTypeGroupCommitRefusedRelayFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<GroupCommitRefusedRelayFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGroupCommitRefusedRelayFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GroupCommitRefusedRelayFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGroupCommitRefusedRelayFfi.write(it, buf)
        }
    }
}
