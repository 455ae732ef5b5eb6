/*
 * Separates indented from fenced code blocks, as held in CodeBlock's kind.
 */
package dev.ipf.marmotkit

enum class MarkdownCodeBlockKindFfi {

    INDENTED,
    FENCED;

    companion object
}
