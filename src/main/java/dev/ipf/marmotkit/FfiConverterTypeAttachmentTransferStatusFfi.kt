/*
 * Serializes one AttachmentTransferStatusFfi as six fields in a fixed order: an optional reference
 * string, the transfer state enum, two ULong counters and two optional ULongs. The optional
 * fields' sizes depend on whether they are present, so allocationSize must be computed from the
 * actual value before writing.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentTransferStatusFfi : FfiConverterRustBuffer<AttachmentTransferStatusFfi> {
    /**
     * Fields are consumed in the same order write emits them, and reordering either side would
     * shift every later field.
     */
    override fun read(buf: ByteBuffer): AttachmentTransferStatusFfi =
        AttachmentTransferStatusFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeAttachmentTransferStateFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )

    override fun allocationSize(value: AttachmentTransferStatusFfi) = (
            FfiConverterOptionalString.allocationSize(value.reference) +
                FfiConverterTypeAttachmentTransferStateFfi.allocationSize(value.state) +
                FfiConverterULong.allocationSize(value.attempt) +
                FfiConverterULong.allocationSize(value.received) +
                FfiConverterOptionalULong.allocationSize(value.total) +
                FfiConverterOptionalULong.allocationSize(value.retryAt)
            )

    override fun write(value: AttachmentTransferStatusFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.reference, buf)
            FfiConverterTypeAttachmentTransferStateFfi.write(value.state, buf)
            FfiConverterULong.write(value.attempt, buf)
            FfiConverterULong.write(value.received, buf)
            FfiConverterOptionalULong.write(value.total, buf)
            FfiConverterOptionalULong.write(value.retryAt, buf)
    }
}
