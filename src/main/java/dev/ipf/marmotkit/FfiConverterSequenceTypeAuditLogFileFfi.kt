/*
 * Converts List<AuditLogFileFfi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAuditLogFileFfi : FfiConverterRustBuffer<List<AuditLogFileFfi>> {
    override fun read(buf: ByteBuffer): List<AuditLogFileFfi> {
        // getInt throws BufferUnderflowException if fewer than 4 bytes remain for the count.
        val len = buf.getInt()
        // Each index from 0 to len - 1 reads one file entry in order, and a negative len is
        // rejected with IllegalArgumentException.
        return List<AuditLogFileFfi>(len) {
            FfiConverterTypeAuditLogFileFfi.read(buf)
        }
    }

    override fun allocationSize(value: List<AuditLogFileFfi>): ULong {
        val sizeForLength = 4UL
        // Entries of 18 and 22 bytes give 4 + 40 = 44 bytes.
        val sizeForItems = value.map { FfiConverterTypeAuditLogFileFfi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AuditLogFileFfi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAuditLogFileFfi.write(it, buf)
        }
    }
}
