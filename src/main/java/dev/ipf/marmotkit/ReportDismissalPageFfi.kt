/*
 * One page of dismissals, kept in a field named labels; a null next cursor means no further page.
 */
package dev.ipf.marmotkit

/**
 * A page of [ReportDismissalFfi] rows. `nextCursor` is the cursor for the
 * next page, if any.
 */
data class ReportDismissalPageFfi(
    var labels: List<ReportDismissalFfi>,
    var nextCursor: kotlin.String?
) {
    
    
    companion object
}
