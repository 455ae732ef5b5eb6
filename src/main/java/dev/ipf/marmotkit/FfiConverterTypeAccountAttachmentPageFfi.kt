/*
 * Serializes one AccountAttachmentPageFfi as four consecutive fields: a list of entries, a version
 * handle, an optional next cursor and an optional next expiry. The caller's buffer is filled and
 * read in that fixed order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentPageFfi: FfiConverterRustBuffer<AccountAttachmentPageFfi> {
    override fun read(buf: ByteBuffer): AccountAttachmentPageFfi {
        return AccountAttachmentPageFfi(
            FfiConverterSequenceTypeAccountAttachmentEntryFfi.read(buf),
            FfiConverterTypeAccountAttachmentVersion.read(buf),
            FfiConverterOptionalTypeAccountAttachmentCursor.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The version converter always contributes 8 bytes; the entries sequence usually dominates the
     * total.
     */
    override fun allocationSize(value: AccountAttachmentPageFfi) = (
            FfiConverterSequenceTypeAccountAttachmentEntryFfi.allocationSize(value.entries)
            + FfiConverterTypeAccountAttachmentVersion.allocationSize(value.version)
            + FfiConverterOptionalTypeAccountAttachmentCursor.allocationSize(value.nextCursor)
            + FfiConverterOptionalULong.allocationSize(value.nextExpiry)
    )

    /**
     * Field order must mirror read. Writing version and nextCursor goes through their lower
     * methods, so each write stores the pointer returned by uniffiClonePointer.
     */
    override fun write(value: AccountAttachmentPageFfi, buf: ByteBuffer) {
            FfiConverterSequenceTypeAccountAttachmentEntryFfi.write(value.entries, buf)
            FfiConverterTypeAccountAttachmentVersion.write(value.version, buf)
            FfiConverterOptionalTypeAccountAttachmentCursor.write(value.nextCursor, buf)
            FfiConverterOptionalULong.write(value.nextExpiry, buf)
    }
}
