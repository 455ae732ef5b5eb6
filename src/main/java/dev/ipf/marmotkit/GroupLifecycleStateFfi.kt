/*
 * Lists the lifecycle states a group can be in, from stable to disbanded.
 */
package dev.ipf.marmotkit

enum class GroupLifecycleStateFfi {
    STABLE,
    PENDING_PUBLISH,
    MERGING,
    RECOVERING,
    UNRECOVERABLE,
    DISBANDED;

    companion object
}
