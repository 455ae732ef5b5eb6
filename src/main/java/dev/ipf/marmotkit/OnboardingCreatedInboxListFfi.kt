/*
 * Holds the relays of a created inbox list together with its event id and its unsigned publish
 * time.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public data class `OnboardingCreatedInboxListFfi`(
    var `relays`: List<`String`>, 
    var `eventId`: `String`, 
    var `publishedAt`: kotlin.ULong) {
    
    companion object
}
