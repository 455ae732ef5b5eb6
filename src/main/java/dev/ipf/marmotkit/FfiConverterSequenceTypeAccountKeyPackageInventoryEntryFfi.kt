/*
 * Converts List<AccountKeyPackageInventoryEntryFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAccountKeyPackageInventoryEntryFfi : FfiConverterRustBuffer<List<AccountKeyPackageInventoryEntryFfi>> {
    override fun read(buf: ByteBuffer): List<AccountKeyPackageInventoryEntryFfi> {
        // Reading the 4-byte count advances buf, and BufferUnderflowException is thrown if fewer
        // than 4 bytes remain.
        val len = buf.getInt()
        // The initializer runs for each index from 0 to len - 1 in that order, so entries come
        // back in the order write emitted them; a negative len throws IllegalArgumentException.
        return List<AccountKeyPackageInventoryEntryFfi>(len) {
            FfiConverterTypeAccountKeyPackageInventoryEntryFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AccountKeyPackageInventoryEntryFfi>): ULong {
        val sizeForLength = 4UL
        // The total is only as exact as each element converter's own size; two entries of 20 bytes
        // each give 4 + 40 = 44.
        val sizeForItems = value.map { FfiConverterTypeAccountKeyPackageInventoryEntryFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AccountKeyPackageInventoryEntryFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAccountKeyPackageInventoryEntryFfi.write(it, buf)
        }
    }
}
