/*
 * Carries one unrecognized sign-in record across the native boundary, including its current prompt
 * state.
 */
package dev.ipf.marmotkit

data class UnrecognizedSignInFfi(
    var slotIdHex: String,
    var client: String,
    var appearedAt: ULong,
    var lastSeenAt: ULong,
    var beforeThisDevice: Boolean,
    var signedIn: Boolean,
    var state: UnrecognizedSignInStateFfi,
    var linkedBySlotIdHex: String?,
    var previouslyLinkedHere: Boolean,
) {
    /**
     * An empty companion object allows companion extension functions.
     */
    companion object
}
