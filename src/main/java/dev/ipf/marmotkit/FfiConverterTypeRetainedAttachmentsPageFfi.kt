/*
 * Encodes a RetainedAttachmentsPageFfi as a list of attachment summaries followed by an optional
 * next cursor. Reading a page can therefore also lift a RetainedAttachmentsCursor from its stored
 * address.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRetainedAttachmentsPageFfi : FfiConverterRustBuffer<RetainedAttachmentsPageFfi> {
    override fun read(buf: ByteBuffer): RetainedAttachmentsPageFfi = RetainedAttachmentsPageFfi(
        FfiConverterSequenceTypeRetainedAttachmentSummaryFfi.read(buf),
        FfiConverterOptionalTypeRetainedAttachmentsCursor.read(buf),
    )

    /**
     * The page's size is the summed sizes of the summary list and the optional cursor, computed by
     * their respective converters.
     */
    override fun allocationSize(value: RetainedAttachmentsPageFfi) = (
        FfiConverterSequenceTypeRetainedAttachmentSummaryFfi.allocationSize(value.attachments) +
            FfiConverterOptionalTypeRetainedAttachmentsCursor.allocationSize(value.nextCursor)
        )

    /**
     * Attachments are written first and nextCursor second, which is the same order read expects.
     */
    override fun write(value: RetainedAttachmentsPageFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeRetainedAttachmentSummaryFfi.write(value.attachments, buf)
        FfiConverterOptionalTypeRetainedAttachmentsCursor.write(value.nextCursor, buf)
    }
}
