/*
 * Models the new-device linking flow as a closed set of states: Comparing carries the emoji code
 * to check, Ended carries why linking stopped, and the other four states are payload-free
 * singletons.
 */
package dev.ipf.marmotkit

sealed class NewDeviceLinkStateFfi {
    data class Comparing(
        val `code`: List<DeviceLinkEmojiFfi>
    ) : NewDeviceLinkStateFfi() {
        companion object
    }

    data class Ended(
        val `reason`: DeviceLinkEndReasonFfi
    ) : NewDeviceLinkStateFfi() {
        companion object
    }

    object Joining : NewDeviceLinkStateFfi()

    object Linked : NewDeviceLinkStateFfi()

    object WaitingForAnswer : NewDeviceLinkStateFfi()

    object WaitingForOtherDevice : NewDeviceLinkStateFfi()

    companion object
}
