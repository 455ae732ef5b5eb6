/*
 * Records an admin dismissing one report, with hex event id, explanation and unsigned creation
 * time.
 */
package dev.ipf.marmotkit

/**
 * A dismissal of a single report by an admin.
 */
data class ReportDismissalFfi (
    var eventIdHex: kotlin.String,
    var admin: kotlin.String,
    var explanation: kotlin.String,
    var createdAt: kotlin.ULong
) {
    
    
    companion object
}
