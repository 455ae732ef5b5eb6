/*
 * Names the two states a pending group commit can be in.
 */
package dev.ipf.marmotkit

enum class GroupPendingCommitStateFfi {
    SENDING,
    STUCK;

    companion object
}
