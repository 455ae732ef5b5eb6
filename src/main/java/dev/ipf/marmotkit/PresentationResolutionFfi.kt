/*
 * Enumerates three presentation resolution kinds: cached, last known or fallback.
 */
package dev.ipf.marmotkit

enum class PresentationResolutionFfi {
    CACHED,
    LAST_KNOWN,
    FALLBACK;
    companion object
}
