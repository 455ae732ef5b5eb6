/*
 * Serializes CachedIdentityProjectionFfi to and from a ByteBuffer as five fields in a row: the
 * requested id string, then the optional account id hex, the optional profile metadata, the
 * optional local label and the optional resolved name. read, write and allocationSize all go
 * through the fields in this same order, so adding or reordering a field means changing all three
 * together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeCachedIdentityProjectionFfi: FfiConverterRustBuffer<CachedIdentityProjectionFfi> {
    override fun read(buf: ByteBuffer): CachedIdentityProjectionFfi {
        return CachedIdentityProjectionFfi(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeUserProfileMetadataFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up the size from each field's converter, which gives the number of bytes write will put
     * into the buffer for this value.
     */
    override fun allocationSize(value: CachedIdentityProjectionFfi) = (
            FfiConverterString.allocationSize(value.requestedId) +
            FfiConverterOptionalString.allocationSize(value.accountIdHex) +
            FfiConverterOptionalTypeUserProfileMetadataFfi.allocationSize(value.profile) +
            FfiConverterOptionalString.allocationSize(value.localLabel) +
            FfiConverterOptionalString.allocationSize(value.resolvedName)
    )

    override fun write(value: CachedIdentityProjectionFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.requestedId, buf)
            FfiConverterOptionalString.write(value.accountIdHex, buf)
            FfiConverterOptionalTypeUserProfileMetadataFfi.write(value.profile, buf)
            FfiConverterOptionalString.write(value.localLabel, buf)
            FfiConverterOptionalString.write(value.resolvedName, buf)
    }
}
