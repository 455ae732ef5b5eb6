/*
 * Holds a version number with its list of granted permission strings; both fields are mutable.
 */
package dev.ipf.marmotkit

/**
 * NIP-46 permissions: a version and the granted permission strings.
 */
data class Nip46PermissionsFfi (
    var `version`: kotlin.UInt, 
    var `grants`: List<kotlin.String>
) {
    
    companion object
}
