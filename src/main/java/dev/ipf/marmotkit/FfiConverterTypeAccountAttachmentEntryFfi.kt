/*
 * Serializes AccountAttachmentEntryFfi as three untagged fields in a fixed order: metadataLimited,
 * groupIdHex, then entry. Each field is handled by its own converter, and read, allocationSize and
 * write all follow that same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountAttachmentEntryFfi: FfiConverterRustBuffer<AccountAttachmentEntryFfi> {
    override fun read(buf: ByteBuffer): AccountAttachmentEntryFfi {
        return AccountAttachmentEntryFfi(
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAttachmentEntryFfi.read(buf),
        )
    }

    /**
     * The bound is the sum of each field's own bound, so the string's worst-case estimate carries
     * through.
     */
    override fun allocationSize(value: AccountAttachmentEntryFfi) = (
            FfiConverterBoolean.allocationSize(value.metadataLimited)
            + FfiConverterString.allocationSize(value.groupIdHex)
            + FfiConverterTypeAttachmentEntryFfi.allocationSize(value.entry)
    )

    /**
     * The buffer has no field tags, so this order must match read exactly; swapping any two calls
     * would misread every later field.
     */
    override fun write(value: AccountAttachmentEntryFfi, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.metadataLimited, buf)
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterTypeAttachmentEntryFfi.write(value.entry, buf)
    }
}
