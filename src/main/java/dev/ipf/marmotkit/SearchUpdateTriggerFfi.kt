/*
 * Lists the kinds of progress updates a search can report, as a closed set so that a `when` over
 * them can be exhaustive. Events with no data are singleton objects. The radius events and
 * ResultsFound carry the radius as a UByte in the range 0..255, and Error carries a message
 * string.
 */
package dev.ipf.marmotkit

sealed class SearchUpdateTriggerFfi {
    object DiscoveryResultsFound: SearchUpdateTriggerFfi()
        
    object CachedResultsFound: SearchUpdateTriggerFfi()
        
    data class RadiusStarted(
        val radius: kotlin.UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    data class RadiusCompleted(
        val radius: kotlin.UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    data class RadiusTimeout(
        val radius: kotlin.UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    data class RadiusTruncated(
        val radius: kotlin.UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    object SearchCompleted: SearchUpdateTriggerFfi()
        
    data class Error(
        val message: kotlin.String) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    data class ResultsFound(
        val radius: kotlin.UByte) : SearchUpdateTriggerFfi() {
        companion object
    }
    
    companion object
}
