/*
 * Enumerates five presentation sources: group, peer profile, or one of three fallbacks.
 */
package dev.ipf.marmotkit

enum class PresentationSourceFfi {
    GROUP,
    PEER_PROFILE,
    PEER_FALLBACK,
    GROUP_FALLBACK,
    UNKNOWN_FALLBACK;
    companion object
}
