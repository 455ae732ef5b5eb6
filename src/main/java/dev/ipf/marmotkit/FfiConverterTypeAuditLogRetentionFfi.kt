/*
 * Serializes the audit log retention policy as a UInt day limit followed by a ULong per-account
 * byte limit.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogRetentionFfi: FfiConverterRustBuffer<AuditLogRetentionFfi> {
    override fun read(buf: ByteBuffer): AuditLogRetentionFfi {
        // UInt first, then ULong, matching write; the fields differ in width, so swapping them
        // would misalign the buffer.
        return AuditLogRetentionFfi(
            FfiConverterUInt.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogRetentionFfi): ULong = (
            FfiConverterUInt.allocationSize(value.maxAgeDays) +
            FfiConverterULong.allocationSize(value.maxBytesPerAccount)
    )

    override fun write(value: AuditLogRetentionFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.maxAgeDays, buf)
        FfiConverterULong.write(value.maxBytesPerAccount, buf)
    }
}
