/*
 * Converts an AttachmentPageFfi record to and from a buffer in this order: the list of entries, a
 * version, an optional next cursor, and the hasMore flag.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAttachmentPageFfi : FfiConverterRustBuffer<AttachmentPageFfi> {
    /**
     * The version and the cursor are decoded by their pointer converters, so each one becomes a
     * wrapper around a native pointer. The cursor is null when it is absent.
     */
    override fun read(buf: ByteBuffer): AttachmentPageFfi = AttachmentPageFfi(
        FfiConverterSequenceTypeAttachmentEntryFfi.read(buf),
        FfiConverterTypeAttachmentHistoryVersion.read(buf),
        FfiConverterOptionalTypeAttachmentHistoryCursor.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * The version always adds 8 bytes. The cursor's size comes from its optional converter.
     */
    override fun allocationSize(value: AttachmentPageFfi) = (
            FfiConverterSequenceTypeAttachmentEntryFfi.allocationSize(value.entries) +
            FfiConverterTypeAttachmentHistoryVersion.allocationSize(value.version) +
            FfiConverterOptionalTypeAttachmentHistoryCursor.allocationSize(value.nextCursor) +
            FfiConverterBoolean.allocationSize(value.hasMore)
    )

    override fun write(value: AttachmentPageFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeAttachmentEntryFfi.write(value.entries, buf)
            FfiConverterTypeAttachmentHistoryVersion.write(value.version, buf)
            FfiConverterOptionalTypeAttachmentHistoryCursor.write(value.nextCursor, buf)
            FfiConverterBoolean.write(value.hasMore, buf)
    }
}
