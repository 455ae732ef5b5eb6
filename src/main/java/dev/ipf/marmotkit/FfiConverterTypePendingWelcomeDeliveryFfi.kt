/*
 * Serializes a pending welcome delivery through a separate converter for each field: three hex
 * strings for group, message and recipient, an unsigned recordedAt value, and an optional size
 * class. The three strings sit next to each other and share a type. Swapping their order in only
 * one method would still decode without error but would assign the wrong identifiers.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePendingWelcomeDeliveryFfi: FfiConverterRustBuffer<PendingWelcomeDeliveryFfi> {
    override fun read(buf: ByteBuffer): PendingWelcomeDeliveryFfi {
        return PendingWelcomeDeliveryFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeEventSizeClassFfi.read(buf),
        )
    }

    override fun allocationSize(value: PendingWelcomeDeliveryFfi): ULong = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterString.allocationSize(value.messageIdHex) +
            FfiConverterString.allocationSize(value.recipientHex) +
            FfiConverterULong.allocationSize(value.recordedAt) +
            FfiConverterOptionalTypeEventSizeClassFfi.allocationSize(value.sizeClass)
    )

    override fun write(value: PendingWelcomeDeliveryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterString.write(value.messageIdHex, buf)
        FfiConverterString.write(value.recipientHex, buf)
        FfiConverterULong.write(value.recordedAt, buf)
        FfiConverterOptionalTypeEventSizeClassFfi.write(value.sizeClass, buf)
    }
}
