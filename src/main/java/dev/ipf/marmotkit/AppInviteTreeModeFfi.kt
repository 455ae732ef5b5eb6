/*
 * The tree mode recorded for each plan member; INLINE is the only value.
 */
package dev.ipf.marmotkit

enum class AppInviteTreeModeFfi {
    INLINE;

    companion object
}
