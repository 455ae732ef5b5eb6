/*
 * Serializes PushRegistrationFfi into a byte buffer as its nine fields in a fixed order, and
 * rebuilds it from the same layout. read, allocationSize and write each walk the fields in that
 * one order. allocationSize adds up the per-field sizes from the same converters that write uses,
 * so the three methods must change together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePushRegistrationFfi: FfiConverterRustBuffer<PushRegistrationFfi> {
    override fun read(buf: ByteBuffer): PushRegistrationFfi {
        // Values go to the constructor by position, so this read order must follow both the
        // constructor parameters and the write order; the platform is consumed as a four-byte code
        // between the second and third strings.
        return PushRegistrationFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypePushPlatformFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterOptionalLong.read(buf),
        )
    }

    override fun allocationSize(value: PushRegistrationFfi): ULong {
            return (
                FfiConverterString.allocationSize(value.accountRef) +
                    FfiConverterString.allocationSize(value.accountIdHex) +
                    FfiConverterTypePushPlatformFfi.allocationSize(value.platform) +
                    FfiConverterString.allocationSize(value.tokenFingerprint) +
                    FfiConverterString.allocationSize(value.serverPubkeyHex) +
                    FfiConverterOptionalString.allocationSize(value.relayHint) +
                    FfiConverterLong.allocationSize(value.createdAtMs) +
                    FfiConverterLong.allocationSize(value.updatedAtMs) +
                    FfiConverterOptionalLong.allocationSize(value.lastSharedAtMs)
            )
    }

    /**
     * A field added here needs a matching read call and size term at the same position.
     */
    override fun write(value: PushRegistrationFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.accountRef, buf)
            FfiConverterString.write(value.accountIdHex, buf)
            FfiConverterTypePushPlatformFfi.write(value.platform, buf)
            FfiConverterString.write(value.tokenFingerprint, buf)
            FfiConverterString.write(value.serverPubkeyHex, buf)
            FfiConverterOptionalString.write(value.relayHint, buf)
            FfiConverterLong.write(value.createdAtMs, buf)
            FfiConverterLong.write(value.updatedAtMs, buf)
            FfiConverterOptionalLong.write(value.lastSharedAtMs, buf)
    }
}
