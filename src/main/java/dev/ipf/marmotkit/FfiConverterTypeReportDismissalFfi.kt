/*
 * Serializes a ReportDismissalFfi as four fields in a fixed order: eventIdHex, admin and
 * explanation as strings, then createdAt as an unsigned long. Each field is handed to the
 * converter for its type.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeReportDismissalFfi : FfiConverterRustBuffer<ReportDismissalFfi> {
    override fun read(buf: ByteBuffer): ReportDismissalFfi = ReportDismissalFfi(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * The size is the sum of each field's own encoded size, so it covers exactly the bytes that
     * write puts into the buffer.
     */
    override fun allocationSize(value: ReportDismissalFfi) = (
        FfiConverterString.allocationSize(value.eventIdHex) +
            FfiConverterString.allocationSize(value.admin) +
            FfiConverterString.allocationSize(value.explanation) +
            FfiConverterULong.allocationSize(value.createdAt)
        )

    /**
     * Fields go out in the same order that read consumes them. Swapping any two would shift every
     * later field when it is read back.
     */
    override fun write(value: ReportDismissalFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.eventIdHex, buf)
        FfiConverterString.write(value.admin, buf)
        FfiConverterString.write(value.explanation, buf)
        FfiConverterULong.write(value.createdAt, buf)
    }
}
