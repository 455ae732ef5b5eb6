/*
 * Serializes the result of a tracker update: the enabled flag plus an optional v5 OTLP tracker
 * result.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogTrackerUpdateResultV5Ffi: FfiConverterRustBuffer<AuditLogTrackerUpdateResultV5Ffi> {
    override fun read(buf: ByteBuffer): AuditLogTrackerUpdateResultV5Ffi {
        // The flag comes first and the optional nested result second, matching write;
        // allocationSize sums the same two parts.
        return AuditLogTrackerUpdateResultV5Ffi(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeAuditOtlpTrackerResultV5Ffi.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogTrackerUpdateResultV5Ffi): ULong = (
            FfiConverterBoolean.allocationSize(value.enabled) +
            FfiConverterOptionalTypeAuditOtlpTrackerResultV5Ffi.allocationSize(value.v5)
    )

    override fun write(value: AuditLogTrackerUpdateResultV5Ffi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.enabled, buf)
        // v5 is optional and may be null.
        FfiConverterOptionalTypeAuditOtlpTrackerResultV5Ffi.write(value.v5, buf)
    }
}
