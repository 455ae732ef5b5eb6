/*
 * Pairs a kind string with a value that locates one media item.
 */
package dev.ipf.marmotkit

public data class MediaLocatorFfi (
    var `kind`: kotlin.String, 
    var `value`: kotlin.String
) {
    
    companion object
}
