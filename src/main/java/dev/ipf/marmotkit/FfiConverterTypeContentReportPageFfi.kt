/*
 * Converts one page of content reports as a report sequence followed by an optional cursor string,
 * in that order for read, allocationSize and write.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeContentReportPageFfi : FfiConverterRustBuffer<ContentReportPageFfi> {
    override fun read(buf: ByteBuffer): ContentReportPageFfi {
        return ContentReportPageFfi(
            FfiConverterSequenceTypeContentReportFfi.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: ContentReportPageFfi) =
        (
            FfiConverterSequenceTypeContentReportFfi.allocationSize(value.`reports`) +
                FfiConverterOptionalString.allocationSize(value.`nextCursor`)
        )

    override fun write(
        value: ContentReportPageFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterSequenceTypeContentReportFfi.write(value.`reports`, buf)
        // The cursor comes after the whole report sequence, so a reader must consume every report
        // before it reaches the cursor.
        FfiConverterOptionalString.write(value.`nextCursor`, buf)
    }
}
