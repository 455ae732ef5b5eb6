/*
 * Enumerates six exporter states, so callers can switch on them exhaustively.
 */
package dev.ipf.marmotkit

// Readiness of the diagnostics exporter.
enum class DiagnosticsExporterStatusFfi {
    DISABLED,
    CONSENT_REQUIRED,
    UNCONFIGURED,
    UNSUPPORTED_BUILD,
    READY,
    CONFIGURATION_REJECTED;

    companion object
}
