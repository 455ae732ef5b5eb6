/*
 * Converts List<UserDirectorySearchResultFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUserDirectorySearchResultFfi : FfiConverterRustBuffer<List<UserDirectorySearchResultFfi>> {
    override fun read(buf: ByteBuffer): List<UserDirectorySearchResultFfi> {
        val len = buf.getInt()
        // Results are decoded in index order from the current position, so list order matches the
        // order write emitted them.
        return List<UserDirectorySearchResultFfi>(len) {
            FfiConverterTypeUserDirectorySearchResultFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<UserDirectorySearchResultFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeUserDirectorySearchResultFfi.allocationSize(it) }.sum()
        // Each result reports its own size. Three results of 40, 55 and 25 bytes give 4 + 120 =
        // 124, and an empty list gives 4.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UserDirectorySearchResultFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUserDirectorySearchResultFfi.write(it, buf)
        }
    }
}
