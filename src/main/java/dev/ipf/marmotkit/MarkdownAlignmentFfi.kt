/*
 * Alignment choices for Markdown content: none, left, center or right.
 */
package dev.ipf.marmotkit

enum class MarkdownAlignmentFfi {
    NONE,
    LEFT,
    CENTER,
    RIGHT;
    companion object
}
