/*
 * Wraps a RetentionSweepReportFfi, whose only field, groups, is a list of per-group outcomes. Each
 * method forwards directly to the converter for that list.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeRetentionSweepReportFfi : FfiConverterRustBuffer<RetentionSweepReportFfi> {
    override fun read(buf: ByteBuffer): RetentionSweepReportFfi = RetentionSweepReportFfi(
        FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.read(buf),
    )

    /**
     * The wrapper adds no bytes of its own, so its size equals that of groups alone.
     */
    override fun allocationSize(value: RetentionSweepReportFfi) = (
        FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.allocationSize(value.groups)
        )

    override fun write(value: RetentionSweepReportFfi, buf: ByteBuffer) {
        FfiConverterSequenceTypeRetentionSweepGroupOutcomeFfi.write(value.groups, buf)
    }
}
