/*
 * Represents an avatar as exactly one of three variants, so a when over it can be exhaustive
 * without an else branch.
 */
package dev.ipf.marmotkit

sealed class SelectedAvatarFfi {
    
    data class EncryptedGroupImage(
        val image: ChatListAvatarFfi, 
        val cacheKey: kotlin.String
        ) : SelectedAvatarFfi() {
        companion object
    }
    
    /**
     * Unlike the two image variants, this one has no cache key, only a seed string and a source.
     */
    data class Placeholder(
        val stableSeed: kotlin.String, 
        val source: PresentationSourceFfi
        ) : SelectedAvatarFfi() {
        companion object
    }
    
    data class RemoteImage(
        val url: kotlin.String, 
        val cacheKey: kotlin.String
        ) : SelectedAvatarFfi() {
        companion object
    }
    
    companion object
}
