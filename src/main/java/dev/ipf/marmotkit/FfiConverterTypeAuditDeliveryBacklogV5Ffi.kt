/*
 * Serializes AuditDeliveryBacklogV5Ffi as five fields in a fixed order with no prefix: three ULong
 * counts, then an optional oldestUndeliveredAtMs, then observedAtMs.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditDeliveryBacklogV5Ffi : FfiConverterRustBuffer<AuditDeliveryBacklogV5Ffi> {
    /**
     * Values are taken positionally in write's order, so the optional fourth field must be decoded
     * before observedAtMs.
     */
    override fun read(buf: ByteBuffer): AuditDeliveryBacklogV5Ffi =
        AuditDeliveryBacklogV5Ffi(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterULong.read(buf),
        )

    /**
     * The optional field's contribution depends on whether a value is present, so the size must be
     * computed from the value being written.
     */
    override fun allocationSize(value: AuditDeliveryBacklogV5Ffi) = (
            FfiConverterULong.allocationSize(value.undeliveredBytes) +
                FfiConverterULong.allocationSize(value.undeliveredSegments) +
                FfiConverterULong.allocationSize(value.gaps) +
                FfiConverterOptionalULong.allocationSize(value.oldestUndeliveredAtMs) +
                FfiConverterULong.allocationSize(value.observedAtMs)
            )

    override fun write(value: AuditDeliveryBacklogV5Ffi, buf: ByteBuffer) {
            FfiConverterULong.write(value.undeliveredBytes, buf)
            FfiConverterULong.write(value.undeliveredSegments, buf)
            FfiConverterULong.write(value.gaps, buf)
            FfiConverterOptionalULong.write(value.oldestUndeliveredAtMs, buf)
            FfiConverterULong.write(value.observedAtMs, buf)
    }
}
