/*
 * Carries a parsed markdown document across the FFI boundary as plain mutable data: its blocks, a
 * truncation flag and blank-line bytes.
 */
package dev.ipf.marmotkit

/**
 * FFI-safe markdown document with its blocks, a truncation flag and
 * blank-line flags.
 */
public data class MarkdownDocumentFfi(
    public var blocks: List<MarkdownBlockFfi>,
    public var truncated: Boolean,
    public var blankLinesBefore: ByteArray,
) {
    public companion object
}
