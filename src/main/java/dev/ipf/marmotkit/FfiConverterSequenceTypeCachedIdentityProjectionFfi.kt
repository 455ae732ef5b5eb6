/*
 * Converts List<CachedIdentityProjectionFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCachedIdentityProjectionFfi : FfiConverterRustBuffer<List<CachedIdentityProjectionFfi>> {
    override fun read(buf: ByteBuffer): List<CachedIdentityProjectionFfi> {
        // The 4-byte count is read first, leaving the position on the first projection.
        val len = buf.getInt()
        // The initializer is called for each index from 0 to len - 1 in order, and each call reads
        // one projection; len = 0 returns an empty list and a negative len throws
        // IllegalArgumentException.
        return List<CachedIdentityProjectionFfi>(len) {
            FfiConverterTypeCachedIdentityProjectionFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<CachedIdentityProjectionFfi>): ULong {
        val sizeForLength = 4UL
        // Projections of 16, 16 and 8 bytes need 4 + 40 = 44 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeCachedIdentityProjectionFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CachedIdentityProjectionFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCachedIdentityProjectionFfi.write(it, buf)
        }
    }
}
