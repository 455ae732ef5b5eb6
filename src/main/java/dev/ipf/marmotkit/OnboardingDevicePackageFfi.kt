/*
 * Describes one device package by slot, event id, publish time and usability; the key package
 * reference, expiry and client are nullable and may be absent.
 */
package dev.ipf.marmotkit

@Suppress("RedundantVisibilityModifier")
public data class `OnboardingDevicePackageFfi`(
    var `slotId`: `String`, 
    var `keyPackageRefHex`: `String`?, 
    var `eventIdHex`: `String`, 
    var `publishedAt`: kotlin.ULong, 
    var `expiresAt`: kotlin.ULong?, 
    var `usable`: kotlin.Boolean, 
    var `client`: `String`?) {
    
    companion object
}
