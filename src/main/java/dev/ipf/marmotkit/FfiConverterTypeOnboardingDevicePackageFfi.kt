/*
 * Converts OnboardingDevicePackageFfi to and from a ByteBuffer for passing over the FFI boundary,
 * handing each of its seven fields to that field's own converter. The layout is just these
 * encodings placed back to back, with no field markers, so read, allocationSize and write must
 * visit the fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingDevicePackageFfi: FfiConverterRustBuffer<OnboardingDevicePackageFfi> {
    override fun read(buf: ByteBuffer): OnboardingDevicePackageFfi {
        // Named arguments are evaluated in the order written, and each nested read advances the
        // buffer position, so this order decides which bytes land in which field.
        return OnboardingDevicePackageFfi(
            slotId = FfiConverterString.read(buf),
                keyPackageRefHex = FfiConverterOptionalString.read(buf),
                eventIdHex = FfiConverterString.read(buf),
                publishedAt = FfiConverterULong.read(buf),
                expiresAt = FfiConverterOptionalULong.read(buf),
                usable = FfiConverterBoolean.read(buf),
                client = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Adds up each field's size so a caller can size the buffer before write; a field that is
     * written but not counted here leaves the buffer too small.
     */
    override fun allocationSize(value: OnboardingDevicePackageFfi) = (
            FfiConverterString.allocationSize(value.slotId) +
                    FfiConverterOptionalString.allocationSize(value.keyPackageRefHex) +
                    FfiConverterString.allocationSize(value.eventIdHex) +
                    FfiConverterULong.allocationSize(value.publishedAt) +
                    FfiConverterOptionalULong.allocationSize(value.expiresAt) +
                    FfiConverterBoolean.allocationSize(value.usable) +
                    FfiConverterOptionalString.allocationSize(value.client)
            )

    override fun write(value: OnboardingDevicePackageFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.slotId, buf)
        FfiConverterOptionalString.write(value.keyPackageRefHex, buf)
        FfiConverterString.write(value.eventIdHex, buf)
        FfiConverterULong.write(value.publishedAt, buf)
        FfiConverterOptionalULong.write(value.expiresAt, buf)
        FfiConverterBoolean.write(value.usable, buf)
        // keyPackageRefHex and client share a converter, so swapping them would still decode
        // without error but would exchange their values.
        FfiConverterOptionalString.write(value.client, buf)
    }
}
