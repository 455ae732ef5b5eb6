package dev.ipf.marmotkit

/**
 * Lists the possible outcomes of the usage diagnostics consent decision.
 */
enum class UsageDiagnosticsDecisionFfi {
    ACCEPTANCE_REQUIRED,
    DECLINED,
    GRANTED;

    companion object
}
