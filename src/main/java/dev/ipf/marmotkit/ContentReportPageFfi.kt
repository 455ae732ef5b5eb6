/*
 * Pairs one page of reports with a cursor; callers keep requesting pages until nextCursor is null.
 */
package dev.ipf.marmotkit

/**
 * One page of content reports.
 */
data class ContentReportPageFfi(
    /** This page's reports. */
    var reports: List<ContentReportFfi>,
    /** The cursor to fetch the next page; `null` when this is the last page. */
    var nextCursor: String?
) {
    companion object
}
