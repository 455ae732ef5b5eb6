/*
 * Serializes the audit log source description: hardware model, platform and app version, each an
 * optional string.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogSourceFfi: FfiConverterRustBuffer<AuditLogSourceFfi> {
    override fun read(buf: ByteBuffer): AuditLogSourceFfi {
        // All three fields share one converter, so only position separates them; reordering these
        // reads would swap values without any error.
        return AuditLogSourceFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogSourceFfi): ULong = (
            FfiConverterOptionalString.allocationSize(value.hardwareModel) +
            FfiConverterOptionalString.allocationSize(value.platform) +
            FfiConverterOptionalString.allocationSize(value.appVersion)
    )

    /**
     * Each field may be null; this write order must match read.
     */
    override fun write(value: AuditLogSourceFfi, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.hardwareModel, buf)
        FfiConverterOptionalString.write(value.platform, buf)
        FfiConverterOptionalString.write(value.appVersion, buf)
    }
}
