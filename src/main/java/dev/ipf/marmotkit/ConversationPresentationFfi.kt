/*
 * Mutable data class pairing a conversation's title and avatar with their sources, plus an
 * optional peerId and a resolution.
 */
package dev.ipf.marmotkit

data class ConversationPresentationFfi (
    var `title`: PresentationTextFfi, 
    var `avatar`: SelectedAvatarFfi, 
    var `titleSource`: PresentationSourceFfi, 
    var `avatarSource`: PresentationSourceFfi, 
    var `peerId`: kotlin.String?, 
    var `resolution`: PresentationResolutionFfi
) {
    companion object
}
