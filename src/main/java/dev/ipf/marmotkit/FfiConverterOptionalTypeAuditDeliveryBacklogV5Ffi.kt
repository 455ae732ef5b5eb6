/*
 * Converts AuditDeliveryBacklogV5Ffi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Makes AuditDeliveryBacklogV5Ffi optional by writing 0 for null, or 1 and then
 * FfiConverterTypeAuditDeliveryBacklogV5Ffi's encoding. allocationSize mirrors that branch, adding
 * the marker's single byte to the inner estimate. read checks the marker before deciding whether
 * any backlog bytes follow.
 */
public object FfiConverterOptionalTypeAuditDeliveryBacklogV5Ffi : FfiConverterRustBuffer<AuditDeliveryBacklogV5Ffi?> {
    override fun read(buf: ByteBuffer): AuditDeliveryBacklogV5Ffi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAuditDeliveryBacklogV5Ffi.read(buf)
    }

    override fun allocationSize(value: AuditDeliveryBacklogV5Ffi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAuditDeliveryBacklogV5Ffi.allocationSize(value)
        }
    }

    override fun write(value: AuditDeliveryBacklogV5Ffi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAuditDeliveryBacklogV5Ffi.write(value, buf)
        }
    }
}
