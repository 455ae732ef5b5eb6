/*
 * Enumerates the four states that a public event preview can report.
 */
package dev.ipf.marmotkit

public enum class PublicEventPreviewStateFfi {
    
    PRESENT,
    DELETED,
    MISSING,
    UNSUPPORTED;
    public companion object
}
