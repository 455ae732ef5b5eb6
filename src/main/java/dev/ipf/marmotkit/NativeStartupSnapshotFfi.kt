/*
 * Bundles startup state: the enabled flag, active observations, recorded events, and counts of
 * dropped events and scopes.
 */
package dev.ipf.marmotkit

data class NativeStartupSnapshotFfi(
    var enabled: Boolean, 
    var active: List<NativeStartupObservationFfi>, 
    var events: List<NativeStartupObservationFfi>, 
    var droppedEvents: ULong, 
    var droppedScopes: ULong
) {
    companion object
}
