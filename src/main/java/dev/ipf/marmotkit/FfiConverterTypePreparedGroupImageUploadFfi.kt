/*
 * Serializes the record of a prepared group image upload: its upload id, state, attempt count, and
 * two optional strings for the last error kind and the group id. The state goes through the enum
 * converter as a four-byte integer, the count as an unsigned int, and each optional field through
 * the optional string converter, which also encodes absence.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePreparedGroupImageUploadFfi: FfiConverterRustBuffer<PreparedGroupImageUploadFfi> {
    override fun read(buf: ByteBuffer): PreparedGroupImageUploadFfi {
        return PreparedGroupImageUploadFfi(
            uploadId = FfiConverterString.read(buf),
            state = FfiConverterTypePreparedGroupImageUploadStateFfi.read(buf),
            attemptCount = FfiConverterUInt.read(buf),
            lastErrorKind = FfiConverterOptionalString.read(buf),
            groupIdHex = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: PreparedGroupImageUploadFfi) = (
            FfiConverterString.allocationSize(value.uploadId) +
            FfiConverterTypePreparedGroupImageUploadStateFfi.allocationSize(value.state) +
            FfiConverterUInt.allocationSize(value.attemptCount) +
            FfiConverterOptionalString.allocationSize(value.lastErrorKind) +
            FfiConverterOptionalString.allocationSize(value.groupIdHex)
    )

    /**
     * The order here must match read and allocationSize field for field.
     */
    override fun write(value: PreparedGroupImageUploadFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.uploadId, buf)
            FfiConverterTypePreparedGroupImageUploadStateFfi.write(value.state, buf)
            FfiConverterUInt.write(value.attemptCount, buf)
            FfiConverterOptionalString.write(value.lastErrorKind, buf)
            FfiConverterOptionalString.write(value.groupIdHex, buf)
    }
}
