/*
 * Maps the failure kind enum to and from a four-byte integer; read must undo the offset that write
 * adds.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import unnamed.ErrorLogger

public object FfiConverterTypeAuditDeliveryFailureKindV5Ffi: FfiConverterRustBuffer<AuditDeliveryFailureKindV5Ffi> {
    // Enum values are sent as 1-based ordinals.
    override fun read(buf: ByteBuffer): AuditDeliveryFailureKindV5Ffi {
        return try {
            // Wire value 1 selects entries[0]; 0 or anything above the entry count throws and goes
            // to the logger below.
            AuditDeliveryFailureKindV5Ffi.entries[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger.e("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun allocationSize(value: AuditDeliveryFailureKindV5Ffi): ULong = 4UL

    override fun write(value: AuditDeliveryFailureKindV5Ffi, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
