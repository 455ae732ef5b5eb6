/*
 * Converts List<BackupPassStatusFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBackupPassStatusFfi : FfiConverterRustBuffer<List<BackupPassStatusFfi>> {
    override fun read(buf: ByteBuffer): List<BackupPassStatusFfi> {
        // The count is read before anything else, and reading it advances buf by 4 bytes.
        val len = buf.getInt()
        // The initializer runs in index order and consumes one status per call, so the result
        // keeps the encoded order; a negative len throws IllegalArgumentException.
        return List<BackupPassStatusFfi>(len) {
            FfiConverterTypeBackupPassStatusFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<BackupPassStatusFfi>): ULong {
        val sizeForLength = 4UL
        // An empty list needs 4 bytes, and one status of 26 bytes needs 30.
        val sizeForItems = value.map { FfiConverterTypeBackupPassStatusFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BackupPassStatusFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBackupPassStatusFfi.write(it, buf)
        }
    }
}
