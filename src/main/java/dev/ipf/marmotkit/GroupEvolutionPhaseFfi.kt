/*
 * Enumerates phases of a group evolution, from preparing through confirmed or superseded.
 */
package dev.ipf.marmotkit

enum class GroupEvolutionPhaseFfi {
    PREPARING,
    PREPARED,
    ATTEMPTING,
    CONFIRMED,
    SUPERSEDED_BY_CONVERGENCE;

    companion object
}
