/*
 * Serializes a ModerationReportOutcomeFfi as its reportId string followed by its accept
 * disposition. read, allocationSize and write all visit the two fields in that same order, because
 * nothing in the buffer marks where reportId ends and the disposition begins.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeModerationReportOutcomeFfi : FfiConverterRustBuffer<ModerationReportOutcomeFfi> {
    override fun read(buf: ByteBuffer): ModerationReportOutcomeFfi = ModerationReportOutcomeFfi(
        FfiConverterString.read(buf),
        FfiConverterTypeSendAcceptDispositionFfi.read(buf),
    )

    override fun allocationSize(value: ModerationReportOutcomeFfi) = (
            FfiConverterString.allocationSize(value.reportId) +
            FfiConverterTypeSendAcceptDispositionFfi.allocationSize(value.acceptDisposition)
    )

    override fun write(value: ModerationReportOutcomeFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.reportId, buf)
        FfiConverterTypeSendAcceptDispositionFfi.write(value.acceptDisposition, buf)
    }
}
