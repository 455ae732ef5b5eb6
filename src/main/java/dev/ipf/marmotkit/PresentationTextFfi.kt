/*
 * The variants of PresentationTextFfi as the native side sends them; the tag is the one-based variant position.
 */
package dev.ipf.marmotkit

sealed class PresentationTextFfi {
    data class Literal(val text: String) : PresentationTextFfi() {
        companion object
    }

    data class UnnamedGroup(val memberCount: ULong?) : PresentationTextFfi() {
        companion object
    }

    object UnavailableConversation : PresentationTextFfi()

    companion object
}
