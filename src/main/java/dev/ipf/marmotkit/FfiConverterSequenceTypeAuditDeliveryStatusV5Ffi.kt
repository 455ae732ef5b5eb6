/*
 * Converts List<AuditDeliveryStatusV5Ffi> to and from a 4-byte element count followed by the elements in order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAuditDeliveryStatusV5Ffi : FfiConverterRustBuffer<List<AuditDeliveryStatusV5Ffi>> {
    override fun read(buf: ByteBuffer): List<AuditDeliveryStatusV5Ffi> {
        // The 4-byte count is consumed first, and the position then points at the first status.
        val len = buf.getInt()
        // Elements are read in ascending index order, each one starting where the last ended;
        // count 0 gives an empty list and a negative count throws IllegalArgumentException.
        return List<AuditDeliveryStatusV5Ffi>(len) {
            FfiConverterTypeAuditDeliveryStatusV5Ffi.read(buf)
        }
    }

    override fun allocationSize(value: List<AuditDeliveryStatusV5Ffi>): ULong {
        val sizeForLength = 4UL
        // Statuses of 9 and 11 bytes need 4 + 20 = 24 bytes, and an empty list needs 4.
        val sizeForItems = value.map { FfiConverterTypeAuditDeliveryStatusV5Ffi.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AuditDeliveryStatusV5Ffi>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAuditDeliveryStatusV5Ffi.write(it, buf)
        }
    }
}
