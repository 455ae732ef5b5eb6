/*
 * Classifies link targets so host UI can pick how each one is opened.
 */
package dev.ipf.marmotkit

/** How a link should be opened by host UI. */
public enum class MarkdownLinkDestinationKindFfi {
    WEB,
    CONTACT,
    APP,
    NOSTR,
    RELATIVE,
    UNKNOWN,
    DANGEROUS,
    SENSITIVE;
    public companion object
}
