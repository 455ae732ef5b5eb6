/*
 * Four availability states; the empty companion object lets companion extension functions attach.
 */
package dev.ipf.marmotkit

enum class AvatarAvailabilityFfi {
    
    MISSING,
    READY,
    STALE,
    INVALIDATED;

    companion object
}
