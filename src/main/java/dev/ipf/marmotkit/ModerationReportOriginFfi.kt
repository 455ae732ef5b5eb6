/*
 * Tells whether a moderation report came from a report or a block-and-report.
 */
package dev.ipf.marmotkit

enum class ModerationReportOriginFfi {
    REPORT,
    BLOCK_AND_REPORT;

    companion object
}
