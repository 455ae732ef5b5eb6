/*
 * Carries a user directory search result across the FFI buffer. It holds two strings for the
 * account id and npub, a UByte radius, a follow flag, two match enums, an optional rank and an
 * optional profile record. allocationSize adds the per-field sizes, write emits fields in order,
 * and read consumes them in that same order to call the constructor positionally.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUserDirectorySearchResultFfi: FfiConverterRustBuffer<UserDirectorySearchResultFfi> {
    override fun read(buf: ByteBuffer): UserDirectorySearchResultFfi {
        return UserDirectorySearchResultFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeMatchedFieldFfi.read(buf),
            FfiConverterTypeMatchQualityFfi.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterOptionalTypeUserProfileMetadataFfi.read(buf),
        )
    }

    override fun allocationSize(value: UserDirectorySearchResultFfi) = (
            FfiConverterString.allocationSize(value.accountIdHex) +
            FfiConverterString.allocationSize(value.npub) +
            FfiConverterUByte.allocationSize(value.radius) +
            FfiConverterBoolean.allocationSize(value.isFollowedBySearcher) +
            FfiConverterTypeMatchedFieldFfi.allocationSize(value.matchedField) +
            FfiConverterTypeMatchQualityFfi.allocationSize(value.matchQuality) +
            FfiConverterOptionalDouble.allocationSize(value.providerRank) +
            FfiConverterOptionalTypeUserProfileMetadataFfi.allocationSize(value.profile)
    )

    override fun write(value: UserDirectorySearchResultFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.accountIdHex, buf)
        FfiConverterString.write(value.npub, buf)
        FfiConverterUByte.write(value.radius, buf)
        FfiConverterBoolean.write(value.isFollowedBySearcher, buf)
        FfiConverterTypeMatchedFieldFfi.write(value.matchedField, buf)
        FfiConverterTypeMatchQualityFfi.write(value.matchQuality, buf)
        FfiConverterOptionalDouble.write(value.providerRank, buf)
        FfiConverterOptionalTypeUserProfileMetadataFfi.write(value.profile, buf)
    }
}
