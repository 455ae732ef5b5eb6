/*
 * Serializes an audit log file entry: three strings for account, path and file name, then the size
 * and an optional modification time.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditLogFileFfi: FfiConverterRustBuffer<AuditLogFileFfi> {
    override fun read(buf: ByteBuffer): AuditLogFileFfi {
        // The three strings are told apart only by position, so accountRef, path and fileName must
        // stay in the same order as in write.
        return AuditLogFileFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: AuditLogFileFfi): ULong = (
            FfiConverterString.allocationSize(value.accountRef) +
            FfiConverterString.allocationSize(value.path) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterULong.allocationSize(value.sizeBytes) +
            FfiConverterOptionalULong.allocationSize(value.modifiedAtMs)
    )

    override fun write(value: AuditLogFileFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountRef, buf)
        FfiConverterString.write(value.path, buf)
        FfiConverterString.write(value.fileName, buf)
        FfiConverterULong.write(value.sizeBytes, buf)
        // Written last; may be absent when no modification time is known.
        FfiConverterOptionalULong.write(value.modifiedAtMs, buf)
    }
}
