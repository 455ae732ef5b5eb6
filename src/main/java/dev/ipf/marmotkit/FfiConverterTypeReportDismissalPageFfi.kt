/*
 * Encodes a ReportDismissalPageFfi as its list of dismissals followed by an optional string
 * cursor. Each part is delegated to its sequence or optional converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeReportDismissalPageFfi : FfiConverterRustBuffer<ReportDismissalPageFfi> {
    /**
     * The list is consumed before the cursor, mirroring write, so both sides must keep that order.
     */
    override fun read(buf: ByteBuffer): ReportDismissalPageFfi = ReportDismissalPageFfi(
        FfiConverterSequenceTypeReportDismissalFfi.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    /**
     * The page's size is the list's encoded size plus the optional cursor's encoded size.
     */
    override fun allocationSize(value: ReportDismissalPageFfi) = (
        FfiConverterSequenceTypeReportDismissalFfi.allocationSize(value.labels) +
            FfiConverterOptionalString.allocationSize(value.nextCursor)
        )

    override fun write(value: ReportDismissalPageFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeReportDismissalFfi.write(value.labels, buf)
        FfiConverterOptionalString.write(value.nextCursor, buf)
    }
}
