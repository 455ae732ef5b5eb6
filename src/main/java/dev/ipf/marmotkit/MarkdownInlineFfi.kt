/*
 * Models inline Markdown content as a closed tree of node types. Leaf variants carry raw strings,
 * container variants nest further inline nodes, and link-like variants pair a destination with a
 * classification value. Because the class is sealed, a when over its subtypes can be exhaustive,
 * so adding a variant forces every such when to handle it.
 */
package dev.ipf.marmotkit

sealed class MarkdownInlineFfi {
    data class Text(
        val content: String
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    data class Code(
        val content: String
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    data class Math(
        val content: String
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    /**
     * Emph, Strong and Strikethrough nest any inline nodes, including each other, so traversals
     * must recurse through children.
     */
    data class Emph(
        val children: List<MarkdownInlineFfi>
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    data class Strong(
        val children: List<MarkdownInlineFfi>
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    data class Strikethrough(
        val children: List<MarkdownInlineFfi>
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    /**
     * A null title and an empty title are different values under the generated equals.
     */
    data class Link(
        val dest: String,
        val title: String?,
        val children: List<MarkdownInlineFfi>,
        val classification: MarkdownLinkDestinationKindFfi
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    /**
     * The alt text is a list of inline nodes, so producing plain alt text means flattening it
     * recursively.
     */
    data class Image(
        val dest: String,
        val title: String?,
        val alt: List<MarkdownInlineFfi>,
        val classification: MarkdownLinkDestinationKindFfi
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    data class Autolink(
        val url: String,
        val kind: MarkdownAutolinkKindFfi,
        val classification: MarkdownLinkDestinationKindFfi
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class NostrUri(
        val entity: MarkdownNostrEntityFfi
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class NostrMention(
        val entity: MarkdownNostrEntityFfi
    ) : MarkdownInlineFfi() {
        companion object
    }

    data class Timestamp(
        val unixSeconds: Long,
        val style: MarkdownTimestampStyleFfi
    ) : MarkdownInlineFfi() {
        companion object
    }
    
    /**
     * SoftBreak and HardBreak are singletons without data, so any two occurrences are equal.
     */
    object SoftBreak : MarkdownInlineFfi()
    
    object HardBreak : MarkdownInlineFfi()

    companion object
}
