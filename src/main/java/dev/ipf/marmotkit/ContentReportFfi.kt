/*
 * Records one report against a message: its author, the reporter, the reason, the explanation, the
 * time and whether it was dismissed.
 */
package dev.ipf.marmotkit

/**
 * One content report.
 */
data class ContentReportFfi(
    var reportIdHex: String,
    var messageIdHex: String,
    var messageAuthor: String,
    var reporter: String,
    var reason: ReportReasonFfi,
    var explanation: String,
    var reportedAt: ULong,
    var dismissed: Boolean
) {
    companion object
}
