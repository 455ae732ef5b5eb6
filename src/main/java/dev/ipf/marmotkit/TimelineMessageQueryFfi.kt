/*
 * Carries a timeline message query's filters and paging bounds as mutable fields; nullable ones
 * have no defaults, so callers must pass them.
 */
package dev.ipf.marmotkit

data class TimelineMessageQueryFfi(
    var groupIdHex: String?,
    var search: String?,
    var sender: String?,
    var since: ULong?,
    var until: ULong?,
    var attachmentType: UInt = 0u,
    var searchWallClock: Boolean = false,
    var cursorGroupId: String?,
    var before: ULong?,
    var beforeMessageId: String?,
    var after: ULong?,
    var afterMessageId: String?,
    var limit: UInt?
) {
    /**
     * Empty, but lets other code declare extension functions on the companion.
     */
    companion object
}
