/*
 * Mutable profile record passed across the FFI boundary; only banner has a default, so every other
 * field must be given explicitly.
 */
package dev.ipf.marmotkit

data class UserProfileMetadataFfi (
    var name: kotlin.String?, 
    var displayName: kotlin.String?, 
    var about: kotlin.String?, 
    var picture: kotlin.String?, 
    var banner: kotlin.String? = null, 
    var nip05: kotlin.String?, 
    var lud16: kotlin.String?
) {
    
    companion object
}
