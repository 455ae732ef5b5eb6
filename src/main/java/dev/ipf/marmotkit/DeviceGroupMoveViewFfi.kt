/*
 * Snapshot of one move: its id, state, old sibling records and overridden rejection slot strings.
 */
package dev.ipf.marmotkit

data class DeviceGroupMoveViewFfi (
    var `moveId`: kotlin.String, 
    var `state`: DeviceGroupMoveStateFfi, 
    var `oldSiblings`: kotlin.collections.List<DeviceGroupMoveSiblingFfi>, 
    var `overriddenRejectionSlots`: kotlin.collections.List<kotlin.String>
) {
    companion object
}
