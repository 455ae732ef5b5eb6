/*
 * Works like MarkdownDocumentFfi at list-item level, holding nested blocks, a nullable checked
 * state and blank-line bytes.
 */
package dev.ipf.marmotkit

/**
 * FFI-safe markdown list item with its blocks, an optional checked state and
 * blank-line flags.
 */
public data class MarkdownListItemFfi(
    public var blocks: List<MarkdownBlockFfi>,
    public var checked: kotlin.Boolean?,
    public var blankLinesBefore: ByteArray,
) {
    public companion object
}
