/*
 * Mutable record of one search update: what triggered it, new and changed results, and a total
 * count.
 */
package dev.ipf.marmotkit

data class UserSearchUpdateFfi (
    var trigger: SearchUpdateTriggerFfi, 
    var newResults: List<UserDirectorySearchResultFfi>, 
    var updatedResults: List<UserDirectorySearchResultFfi>, 
    var totalResultCount: kotlin.UInt
) {
    
    companion object
}
