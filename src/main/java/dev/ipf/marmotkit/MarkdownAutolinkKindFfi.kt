/*
 * Kinds of Markdown autolink: a URI, an email address, or a www link.
 */
package dev.ipf.marmotkit

enum class MarkdownAutolinkKindFfi {
    URI,
    EMAIL,
    WWW;
    companion object
}
