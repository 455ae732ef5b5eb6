/*
 * Converts AuditDeliveryFailureV5Ffi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAuditDeliveryFailureV5Ffi : FfiConverterRustBuffer<AuditDeliveryFailureV5Ffi?> {
    override fun read(buf: ByteBuffer): AuditDeliveryFailureV5Ffi? {
        // Consumes exactly one tag byte, and only 0 means absent, so any other byte value (not
        // just 1) goes on to read a value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAuditDeliveryFailureV5Ffi.read(buf)
    }

    override fun allocationSize(value: AuditDeliveryFailureV5Ffi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the inner size, e.g. an inner size of 40 gives 41.
            return 1UL + FfiConverterTypeAuditDeliveryFailureV5Ffi.allocationSize(value)
        }
    }

    override fun write(value: AuditDeliveryFailureV5Ffi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes first because read checks it before the value bytes.
            buf.put(1)
            FfiConverterTypeAuditDeliveryFailureV5Ffi.write(value, buf)
        }
    }
}
