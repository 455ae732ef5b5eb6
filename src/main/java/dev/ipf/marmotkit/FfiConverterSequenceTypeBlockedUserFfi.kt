/*
 * Converts List<BlockedUserFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBlockedUserFfi : FfiConverterRustBuffer<List<BlockedUserFfi>> {
    override fun read(buf: ByteBuffer): List<BlockedUserFfi> {
        // If the buffer holds fewer than 4 bytes, getInt throws BufferUnderflowException here.
        val len = buf.getInt()
        // Users are read in ascending index order, each read moving buf to the next one; a
        // negative count makes List throw IllegalArgumentException.
        return List<BlockedUserFfi>(len) {
            FfiConverterTypeBlockedUserFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<BlockedUserFfi>): ULong {
        val sizeForLength = 4UL
        // Entries of 8 and 12 bytes need 4 + 20 = 24 bytes.
        val sizeForItems = value.map { FfiConverterTypeBlockedUserFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BlockedUserFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBlockedUserFfi.write(it, buf)
        }
    }
}
