/*
 * Records one prompt: its id, a hex slot id that may be null, an unsigned requestedAt value and
 * its state.
 */
package dev.ipf.marmotkit

data class DeviceLinkPromptFfi (
    var `promptId`: kotlin.String, 
    var `slotIdHex`: kotlin.String?, 
    var `requestedAt`: kotlin.ULong, 
    var `state`: DeviceLinkPromptStateFfi
) {
    companion object
}
