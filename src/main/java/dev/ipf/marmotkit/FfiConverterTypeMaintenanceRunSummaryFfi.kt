/*
 * Turns MaintenanceRunSummaryFfi into bytes and back: four unsigned counters plus a list of
 * message id strings. All three methods walk the five fields in one fixed order, because nothing
 * in the bytes marks where a field ends.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeMaintenanceRunSummaryFfi: FfiConverterRustBuffer<MaintenanceRunSummaryFfi> {
    override fun read(buf: ByteBuffer): MaintenanceRunSummaryFfi {
        return MaintenanceRunSummaryFfi(
            published = FfiConverterUInt.read(buf),
            messageIds = FfiConverterSequenceString.read(buf),
            deferred = FfiConverterUInt.read(buf),
            ambiguousExposure = FfiConverterUInt.read(buf),
            failures = FfiConverterUInt.read(buf),
        )
    }

    /**
     * The total grows with the number and length of messageIds, because the sequence converter
     * sizes its strings. The counters are added alongside.
     */
    override fun allocationSize(value: MaintenanceRunSummaryFfi) = (
            FfiConverterUInt.allocationSize(value.published) +
            FfiConverterSequenceString.allocationSize(value.messageIds) +
            FfiConverterUInt.allocationSize(value.deferred) +
            FfiConverterUInt.allocationSize(value.ambiguousExposure) +
            FfiConverterUInt.allocationSize(value.failures)
    )

    /**
     * Must mirror read's field order, or the ids would be read as counters.
     */
    override fun write(value: MaintenanceRunSummaryFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.published, buf)
        FfiConverterSequenceString.write(value.messageIds, buf)
        FfiConverterUInt.write(value.deferred, buf)
        FfiConverterUInt.write(value.ambiguousExposure, buf)
        FfiConverterUInt.write(value.failures, buf)
    }
}
