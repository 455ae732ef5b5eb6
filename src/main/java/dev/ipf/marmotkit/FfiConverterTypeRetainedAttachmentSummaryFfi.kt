/*
 * Moves a RetainedAttachmentSummaryFfi through a buffer as six fields in a fixed order: group id,
 * local target, byte count, media type, file name and received time. Each field is delegated to
 * its own converter, including the nested AttachmentLocalTargetFfi converter. read, allocationSize
 * and write must all agree on this order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRetainedAttachmentSummaryFfi : FfiConverterRustBuffer<RetainedAttachmentSummaryFfi> {
    /**
     * The constructor arguments are positional, so this read order must match both the
     * constructor's parameter order and the write order below.
     */
    override fun read(buf: ByteBuffer): RetainedAttachmentSummaryFfi = RetainedAttachmentSummaryFfi(
        FfiConverterString.read(buf),
        FfiConverterTypeAttachmentLocalTargetFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * The nested target adds whatever size its own converter reports. The total therefore stays
     * correct if that type's encoding changes.
     */
    override fun allocationSize(value: RetainedAttachmentSummaryFfi) = (
        FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeAttachmentLocalTargetFfi.allocationSize(value.target) +
            FfiConverterULong.allocationSize(value.byteCount) +
            FfiConverterString.allocationSize(value.mediaType) +
            FfiConverterString.allocationSize(value.fileName) +
            FfiConverterULong.allocationSize(value.receivedAt)
        )

    /**
     * This order mirrors read field by field. A mismatch would misplace every field that follows
     * it.
     */
    override fun write(value: RetainedAttachmentSummaryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterTypeAttachmentLocalTargetFfi.write(value.target, buf)
        FfiConverterULong.write(value.byteCount, buf)
        FfiConverterString.write(value.mediaType, buf)
        FfiConverterString.write(value.fileName, buf)
        FfiConverterULong.write(value.receivedAt, buf)
    }
}
