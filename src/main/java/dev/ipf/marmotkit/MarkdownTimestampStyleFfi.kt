/*
 * Names the display styles a host may choose between when rendering a timestamp from markdown.
 */
package dev.ipf.marmotkit

/** Host-facing timestamp display styles. */
public enum class MarkdownTimestampStyleFfi {
    SHORT_TIME,
    LONG_TIME,
    SHORT_DATE,
    LONG_DATE,
    SHORT_DATE_TIME,
    LONG_DATE_TIME,
    COMPACT_DATE_TIME,
    COMPACT_DATE_TIME_SECONDS,
    RELATIVE;
    public companion object
}
