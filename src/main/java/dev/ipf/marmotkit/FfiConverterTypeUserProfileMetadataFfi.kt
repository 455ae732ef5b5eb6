/*
 * Encodes and decodes UserProfileMetadataFfi, a record of seven optional strings, as consecutive
 * fields in a byte buffer. Every field goes through FfiConverterOptionalString, and read,
 * allocationSize and write all use the same order, from name through lud16.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeUserProfileMetadataFfi: FfiConverterRustBuffer<UserProfileMetadataFfi> {
    override fun read(buf: ByteBuffer): UserProfileMetadataFfi {
        // Every argument has the same type, so the compiler cannot catch a misordered read; the
        // seven reads must line up with the constructor parameters and with the write order below.
        return UserProfileMetadataFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: UserProfileMetadataFfi) = (
            FfiConverterOptionalString.allocationSize(value.`name`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`about`) +
            FfiConverterOptionalString.allocationSize(value.`picture`) +
            FfiConverterOptionalString.allocationSize(value.`banner`) +
            FfiConverterOptionalString.allocationSize(value.`nip05`) +
            FfiConverterOptionalString.allocationSize(value.`lud16`)
    )

    /**
     * Writes must stay in the order read expects, since the fields are identified only by
     * position.
     */
    override fun write(value: UserProfileMetadataFfi, buf: ByteBuffer) {
            FfiConverterOptionalString.write(value.`name`, buf)
            FfiConverterOptionalString.write(value.`displayName`, buf)
            FfiConverterOptionalString.write(value.`about`, buf)
            FfiConverterOptionalString.write(value.`picture`, buf)
            FfiConverterOptionalString.write(value.`banner`, buf)
            FfiConverterOptionalString.write(value.`nip05`, buf)
            FfiConverterOptionalString.write(value.`lud16`, buf)
    }
}
