/*
 * Serializes a compromise warning item: its reason, a slot id string, an optional key package
 * reference string and an occurredAt number. The reason is encoded by the reason enum converter.
 * The four fields must appear in the same order in read, allocationSize and write, since read
 * feeds them positionally to the constructor.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeCompromiseWarningItemFfi: FfiConverterRustBuffer<CompromiseWarningItemFfi> {
    override fun read(buf: ByteBuffer): CompromiseWarningItemFfi {
        return CompromiseWarningItemFfi(
            FfiConverterTypeCompromiseWarningReasonFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: CompromiseWarningItemFfi): ULong = (
            FfiConverterTypeCompromiseWarningReasonFfi.allocationSize(value.`reason`)
            + FfiConverterString.allocationSize(value.`slotIdHex`)
            + FfiConverterOptionalString.allocationSize(value.`keyPackageRefHex`)
            + FfiConverterULong.allocationSize(value.`occurredAt`)
    )

    override fun write(value: CompromiseWarningItemFfi, buf: ByteBuffer) {
        FfiConverterTypeCompromiseWarningReasonFfi.write(value.`reason`, buf)
        FfiConverterString.write(value.`slotIdHex`, buf)
        FfiConverterOptionalString.write(value.`keyPackageRefHex`, buf)
        FfiConverterULong.write(value.`occurredAt`, buf)
    }
}
