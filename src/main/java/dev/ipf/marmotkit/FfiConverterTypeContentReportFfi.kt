/*
 * Converts a content report to and from a byte buffer as eight fields in a fixed order: four
 * strings, a report reason, an explanation string, an unsigned long and a boolean. read,
 * allocationSize and write each walk that same order. The bytes carry no field names, so the
 * layout is defined only by position. Adding, removing or moving a field means changing all three
 * methods together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeContentReportFfi : FfiConverterRustBuffer<ContentReportFfi> {
    override fun read(buf: ByteBuffer): ContentReportFfi {
        // Constructor arguments are positional, so the four leading strings map to reportIdHex,
        // messageIdHex, messageAuthor and reporter in the order write emits them.
        return ContentReportFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeReportReasonFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ContentReportFfi) =
        (
            FfiConverterString.allocationSize(value.`reportIdHex`) +
                FfiConverterString.allocationSize(value.`messageIdHex`) +
                FfiConverterString.allocationSize(value.`messageAuthor`) +
                FfiConverterString.allocationSize(value.`reporter`) +
                FfiConverterTypeReportReasonFfi.allocationSize(value.`reason`) +
                FfiConverterString.allocationSize(value.`explanation`) +
                FfiConverterULong.allocationSize(value.`reportedAt`) +
                FfiConverterBoolean.allocationSize(value.`dismissed`)
        )

    override fun write(
        value: ContentReportFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.`reportIdHex`, buf)
        FfiConverterString.write(value.`messageIdHex`, buf)
        FfiConverterString.write(value.`messageAuthor`, buf)
        FfiConverterString.write(value.`reporter`, buf)
        FfiConverterTypeReportReasonFfi.write(value.`reason`, buf)
        FfiConverterString.write(value.`explanation`, buf)
        FfiConverterULong.write(value.`reportedAt`, buf)
        FfiConverterBoolean.write(value.`dismissed`, buf)
    }
}
