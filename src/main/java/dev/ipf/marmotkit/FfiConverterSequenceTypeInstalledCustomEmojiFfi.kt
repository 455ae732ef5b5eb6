/*
 * Converts List<InstalledCustomEmojiFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * read fills a list of the stored length with elements read one by one by
 * FfiConverterTypeInstalledCustomEmojiFfi, each advancing buf. write emits the count and then the
 * elements in the same order. allocationSize must match that output, 4 plus the sum of element
 * sizes; three 20-byte emojis need 64 bytes.
 */
public object FfiConverterSequenceTypeInstalledCustomEmojiFfi : FfiConverterRustBuffer<List<InstalledCustomEmojiFfi>> {
    override fun read(buf: ByteBuffer): List<InstalledCustomEmojiFfi> {
        val len = buf.getInt()
        return List<InstalledCustomEmojiFfi>(len) {
            FfiConverterTypeInstalledCustomEmojiFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<InstalledCustomEmojiFfi>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeInstalledCustomEmojiFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<InstalledCustomEmojiFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInstalledCustomEmojiFfi.write(it, buf)
        }
    }
}
