/*
 * Serializes the per-account audit delivery status record by handing each of its eight fields to
 * its own converter. read, allocationSize and write walk the fields in the same order, so bytes
 * written on one side parse on the other. The failure and backlog records use optional converters,
 * so either may be absent.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditDeliveryStatusV5Ffi: FfiConverterRustBuffer<AuditDeliveryStatusV5Ffi> {
    override fun read(buf: ByteBuffer): AuditDeliveryStatusV5Ffi {
        // Positional arguments: the two Booleans and the two ULongs are told apart only by
        // position, so reordering these reads would silently swap values rather than fail.
        return AuditDeliveryStatusV5Ffi(
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeAuditDeliveryFailureV5Ffi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAuditDeliveryBacklogV5Ffi.read(buf),
        )
    }

    /**
     * Adding a field means extending this sum as well as read and write.
     */
    override fun allocationSize(value: AuditDeliveryStatusV5Ffi): ULong = (
            FfiConverterString.allocationSize(value.accountRef) +
            FfiConverterBoolean.allocationSize(value.destinationConfigured) +
            FfiConverterOptionalULong.allocationSize(value.lastSuccessAtMs) +
            FfiConverterOptionalTypeAuditDeliveryFailureV5Ffi.allocationSize(value.lastFailure) +
            FfiConverterULong.allocationSize(value.consecutiveFailures) +
            FfiConverterULong.allocationSize(value.rejectedBatches) +
            FfiConverterBoolean.allocationSize(value.paused) +
            FfiConverterOptionalTypeAuditDeliveryBacklogV5Ffi.allocationSize(value.backlog)
    )

    override fun write(value: AuditDeliveryStatusV5Ffi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountRef, buf)
        FfiConverterBoolean.write(value.destinationConfigured, buf)
        FfiConverterOptionalULong.write(value.lastSuccessAtMs, buf)
        FfiConverterOptionalTypeAuditDeliveryFailureV5Ffi.write(value.lastFailure, buf)
        FfiConverterULong.write(value.consecutiveFailures, buf)
        FfiConverterULong.write(value.rejectedBatches, buf)
        FfiConverterBoolean.write(value.paused, buf)
        FfiConverterOptionalTypeAuditDeliveryBacklogV5Ffi.write(value.backlog, buf)
    }
}
