/*
 * Converts a PublicEventPreviewFfi field by field: the reference string, the state enum, then
 * optional values for eventJson, fetchedAt and shareReference. Read, allocationSize and write all
 * follow this order, so any change to it must be made in all three at once.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePublicEventPreviewFfi: FfiConverterRustBuffer<PublicEventPreviewFfi> {
    override fun read(buf: ByteBuffer): PublicEventPreviewFfi {
        // Two optional strings sit at positions three and five with an optional ULong between
        // them, so reading them in another order would misalign everything read after it.
        return PublicEventPreviewFfi(
            FfiConverterString.read(buf),
            FfiConverterTypePublicEventPreviewStateFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The state costs a fixed 4 bytes, while the other fields vary with their content.
     */
    override fun allocationSize(value: PublicEventPreviewFfi) = (
            FfiConverterString.allocationSize(value.reference) +
            FfiConverterTypePublicEventPreviewStateFfi.allocationSize(value.state) +
            FfiConverterOptionalString.allocationSize(value.eventJson) +
            FfiConverterOptionalULong.allocationSize(value.fetchedAt) +
            FfiConverterOptionalString.allocationSize(value.shareReference)
    )

    override fun write(value: PublicEventPreviewFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.reference, buf)
        FfiConverterTypePublicEventPreviewStateFfi.write(value.state, buf)
        FfiConverterOptionalString.write(value.eventJson, buf)
        FfiConverterOptionalULong.write(value.fetchedAt, buf)
        FfiConverterOptionalString.write(value.shareReference, buf)
    }
}
