/*
 * Converts List<PreparedGroupImageUploadFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * No state is kept; the same instance handles every list and moves the given buffer's position
 * forward as it goes.
 */
public object FfiConverterSequenceTypePreparedGroupImageUploadFfi : FfiConverterRustBuffer<List<PreparedGroupImageUploadFfi>> {
    override fun read(buf: ByteBuffer): List<PreparedGroupImageUploadFfi> {
        val len = buf.getInt()
        // A negative count makes List() throw IllegalArgumentException.
        return List<PreparedGroupImageUploadFfi>(len) {
            FfiConverterTypePreparedGroupImageUploadFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<PreparedGroupImageUploadFfi>): ULong {
        val sizeForLength = 4UL
        // Elements of 50 and 25 bytes give 4 + 75 = 79.
        val sizeForItems = value.map { FfiConverterTypePreparedGroupImageUploadFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PreparedGroupImageUploadFfi>, buf: ByteBuffer) {
        // buf needs allocationSize(value) bytes left.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePreparedGroupImageUploadFfi.write(it, buf)
        }
    }
}
