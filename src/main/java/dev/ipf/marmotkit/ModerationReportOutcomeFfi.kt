/*
 * Pairs a report id with the accept disposition returned on sending it.
 */
package dev.ipf.marmotkit

data class ModerationReportOutcomeFfi(
    var reportId: String, 
    var acceptDisposition: SendAcceptDispositionFfi
) {
    companion object
}
