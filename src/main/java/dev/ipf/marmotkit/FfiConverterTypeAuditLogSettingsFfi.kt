/*
 * Serializes the audit log settings, whose only field is the enabled flag, through the Boolean
 * converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogSettingsFfi: FfiConverterRustBuffer<AuditLogSettingsFfi> {
    override fun read(buf: ByteBuffer): AuditLogSettingsFfi {
        // Read and write each touch only this flag, so they stay in step.
        return AuditLogSettingsFfi(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogSettingsFfi): ULong = (
            FfiConverterBoolean.allocationSize(value.enabled)
    )

    override fun write(value: AuditLogSettingsFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.enabled, buf)
    }
}
