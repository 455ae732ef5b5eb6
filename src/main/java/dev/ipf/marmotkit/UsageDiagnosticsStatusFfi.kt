package dev.ipf.marmotkit

/** Current usage diagnostics status exposed across the FFI boundary. */
data class UsageDiagnosticsStatusFfi constructor(
    var consent: UsageDiagnosticsDecisionFfi,
    var telemetry: DiagnosticsExporterStatusFfi,
    var productAnalytics: DiagnosticsExporterStatusFfi,
    var queuedEvents: ULong,
    var droppedEvents: ULong,
    var acceptedBatches: ULong,
    var failedBatches: ULong,
)
