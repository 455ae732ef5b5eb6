/*
 * Record pairing a requested ID with an optional account hex, profile, local label and resolved
 * name.
 */
package dev.ipf.marmotkit

data class CachedIdentityProjectionFfi (
    var `requestedId`: kotlin.String, 
    var `accountIdHex`: kotlin.String?, 
    var `profile`: UserProfileMetadataFfi?, 
    var `localLabel`: kotlin.String?, 
    var `resolvedName`: kotlin.String?
) {
    
    companion object
}
