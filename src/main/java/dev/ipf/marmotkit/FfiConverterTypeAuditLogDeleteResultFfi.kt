/*
 * Serializes the audit log delete result, whose only field is the stillRecording flag, through the
 * Boolean converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogDeleteResultFfi: FfiConverterRustBuffer<AuditLogDeleteResultFfi> {
    override fun read(buf: ByteBuffer): AuditLogDeleteResultFfi {
        // The buffer holds just this one flag.
        return AuditLogDeleteResultFfi(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogDeleteResultFfi): ULong = (
            FfiConverterBoolean.allocationSize(value.stillRecording)
    )

    override fun write(value: AuditLogDeleteResultFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.stillRecording, buf)
    }
}
