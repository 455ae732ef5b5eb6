/*
 * Wraps one table cell's inline content as a list for FFI transfer.
 */
package dev.ipf.marmotkit

/** FFI-safe markdown table cell. */
public data class MarkdownTableCellFfi(
    public var inlines: List<MarkdownInlineFfi>,
) {
    public companion object
}
