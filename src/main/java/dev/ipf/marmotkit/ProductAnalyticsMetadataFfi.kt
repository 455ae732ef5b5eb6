/*
 * Carries app, OS, device, surface and environment descriptors as non-null strings, plus a debug
 * flag.
 */
package dev.ipf.marmotkit

data class ProductAnalyticsMetadataFfi (
    var `appVersion`: String, 
    var `osFamily`: String, 
    var `osMajorVersion`: String, 
    var `deviceClass`: String, 
    var `hostSurface`: String, 
    var `environment`: String, 
    var `isDebug`: Boolean
) {
    
    companion object
}
