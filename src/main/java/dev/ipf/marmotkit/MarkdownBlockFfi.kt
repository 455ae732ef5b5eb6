/*
 * Models a parsed Markdown document's block-level structure as a sealed hierarchy, so a `when`
 * over a block must cover every variant. Container variants (BlockQuote, Details, ListBlock) nest
 * further blocks recursively, while Heading, Paragraph and the Details summary hold inline content
 * instead.
 */
package dev.ipf.marmotkit

sealed class MarkdownBlockFfi {
    data class Heading(
        val level: kotlin.UByte,
        val inlines: List<MarkdownInlineFfi>
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class Paragraph(
        val inlines: List<MarkdownInlineFfi>
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class BlockQuote(
        val blocks: List<MarkdownBlockFfi>,
        val blankLinesBefore: kotlin.ByteArray
    ) : MarkdownBlockFfi() {
        companion object
    }

    /**
     * The kind field keeps the indented and fenced forms apart even when both carry the same
     * content.
     */
    data class CodeBlock(
        val kind: MarkdownCodeBlockKindFfi,
        val info: String,
        val content: String
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class MathBlock(
        val content: String
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class ListBlock(
        val kind: MarkdownListKindFfi,
        val tight: Boolean,
        val items: List<MarkdownListItemFfi>
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class Details(
        val summary: List<MarkdownInlineFfi>,
        val open: Boolean,
        val body: List<MarkdownBlockFfi>,
        val blankLinesBefore: kotlin.ByteArray
    ) : MarkdownBlockFfi() {
        companion object
    }

    data class Table(
        val alignments: List<MarkdownAlignmentFfi>,
        val header: List<MarkdownTableCellFfi>,
        val rows: List<List<MarkdownTableCellFfi>>
    ) : MarkdownBlockFfi() {
        companion object
    }

    /**
     * ThematicBreak carries no data, so one shared object stands for every occurrence.
     */
    object ThematicBreak : MarkdownBlockFfi()

    /**
     * The empty companion objects give each type a name that extension functions can be attached
     * to.
     */
    companion object
}
