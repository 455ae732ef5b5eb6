/*
 * Converts List<MemberResolutionOutcomeFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMemberResolutionOutcomeFfi : FfiConverterRustBuffer<List<MemberResolutionOutcomeFfi>> {
    override fun read(buf: ByteBuffer): List<MemberResolutionOutcomeFfi> {
        val len = buf.getInt()
        // List() calls the initializer for indices 0 until len, so elements come back in the order
        // they were written. A len below zero raises IllegalArgumentException.
        return List<MemberResolutionOutcomeFfi>(len) {
            FfiConverterTypeMemberResolutionOutcomeFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<MemberResolutionOutcomeFfi>): ULong {
        val sizeForLength = 4UL
        // Four elements of 3 bytes each give 4 + 12 = 16 bytes.
        val sizeForItems = value.map { FfiConverterTypeMemberResolutionOutcomeFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MemberResolutionOutcomeFfi>, buf: ByteBuffer) {
        // The buffer must already have room for allocationSize(value) bytes.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeMemberResolutionOutcomeFfi.write(it, buf)
        }
    }
}
