/*
 * Serializes CreateGroupOptionsFfi as four consecutive fields: an optional description, an
 * optional initial image, the disappearing-message duration in seconds as an unsigned long, and a
 * list of initial admin strings. How absence and list length are encoded is left to the nested
 * converters; this object only fixes the field order, which read, allocationSize and write must
 * share.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeCreateGroupOptionsFfi : FfiConverterRustBuffer<CreateGroupOptionsFfi> {
    override fun read(buf: ByteBuffer): CreateGroupOptionsFfi =
        CreateGroupOptionsFfi(
            description = FfiConverterOptionalString.read(buf),
            initialImage = FfiConverterOptionalTypeInitialGroupImageFfi.read(buf),
            disappearingMessageSecs = FfiConverterULong.read(buf),
            initialAdmins = FfiConverterSequenceString.read(buf),
        )

    override fun allocationSize(value: CreateGroupOptionsFfi) = (
        FfiConverterOptionalString.allocationSize(value.description)
            + FfiConverterOptionalTypeInitialGroupImageFfi.allocationSize(value.initialImage)
            + FfiConverterULong.allocationSize(value.disappearingMessageSecs)
            + FfiConverterSequenceString.allocationSize(value.initialAdmins)
        )

    override fun write(value: CreateGroupOptionsFfi, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.description, buf)
        FfiConverterOptionalTypeInitialGroupImageFfi.write(value.initialImage, buf)
        FfiConverterULong.write(value.disappearingMessageSecs, buf)
        FfiConverterSequenceString.write(value.initialAdmins, buf)
    }
}
