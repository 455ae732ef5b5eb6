/*
 * Converts the usage-diagnostics status snapshot to and from the FFI buffer. The layout is the
 * consent decision, two exporter statuses for telemetry and productAnalytics, then four ULong
 * counters for queued and dropped events and accepted and failed batches. Each method delegates
 * per field, and read rebuilds the object positionally from the values in write's order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUsageDiagnosticsStatusFfi: FfiConverterRustBuffer<UsageDiagnosticsStatusFfi> {
    override fun read(buf: ByteBuffer): UsageDiagnosticsStatusFfi {
        return UsageDiagnosticsStatusFfi(
            FfiConverterTypeUsageDiagnosticsDecisionFfi.read(buf),
            FfiConverterTypeDiagnosticsExporterStatusFfi.read(buf),
            FfiConverterTypeDiagnosticsExporterStatusFfi.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: UsageDiagnosticsStatusFfi) = (
            FfiConverterTypeUsageDiagnosticsDecisionFfi.allocationSize(value.consent) +
            FfiConverterTypeDiagnosticsExporterStatusFfi.allocationSize(value.telemetry) +
            FfiConverterTypeDiagnosticsExporterStatusFfi.allocationSize(value.productAnalytics) +
            FfiConverterULong.allocationSize(value.queuedEvents) +
            FfiConverterULong.allocationSize(value.droppedEvents) +
            FfiConverterULong.allocationSize(value.acceptedBatches) +
            FfiConverterULong.allocationSize(value.failedBatches)
    )

    override fun write(value: UsageDiagnosticsStatusFfi, buf: ByteBuffer) {
        FfiConverterTypeUsageDiagnosticsDecisionFfi.write(value.consent, buf)
        FfiConverterTypeDiagnosticsExporterStatusFfi.write(value.telemetry, buf)
        FfiConverterTypeDiagnosticsExporterStatusFfi.write(value.productAnalytics, buf)
        FfiConverterULong.write(value.queuedEvents, buf)
        FfiConverterULong.write(value.droppedEvents, buf)
        FfiConverterULong.write(value.acceptedBatches, buf)
        FfiConverterULong.write(value.failedBatches, buf)
    }
}
