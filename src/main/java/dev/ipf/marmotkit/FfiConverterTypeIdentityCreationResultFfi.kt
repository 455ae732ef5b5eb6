/*
 * Serializes IdentityCreationResultFfi by concatenating three nested records: the account summary,
 * the profile metadata and the setup readiness. Each record is handled by its own converter, with
 * no tag or separator between them. Reading relies on each nested converter consuming exactly what
 * it wrote. allocationSize is the plain sum of the three parts, so write fits a buffer sized from
 * it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityCreationResultFfi: FfiConverterRustBuffer<IdentityCreationResultFfi> {
    override fun read(buf: ByteBuffer): IdentityCreationResultFfi {
        return IdentityCreationResultFfi(
            FfiConverterTypeAccountSummaryFfi.read(buf),
            FfiConverterTypeUserProfileMetadataFfi.read(buf),
            FfiConverterTypeAccountSetupReadinessFfi.read(buf),
        )
    }

    override fun allocationSize(value: IdentityCreationResultFfi) = (
            FfiConverterTypeAccountSummaryFfi.allocationSize(value.`account`) +
            FfiConverterTypeUserProfileMetadataFfi.allocationSize(value.`profile`) +
            FfiConverterTypeAccountSetupReadinessFfi.allocationSize(value.`readiness`)
    )

    override fun write(value: IdentityCreationResultFfi, buf: ByteBuffer) {
            FfiConverterTypeAccountSummaryFfi.write(value.`account`, buf)
            FfiConverterTypeUserProfileMetadataFfi.write(value.`profile`, buf)
            FfiConverterTypeAccountSetupReadinessFfi.write(value.`readiness`, buf)
    }
}
