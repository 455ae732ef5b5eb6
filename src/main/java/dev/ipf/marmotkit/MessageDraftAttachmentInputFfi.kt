/*
 * Closed set of ways a draft attachment is given: a full attachment inline, or an id to keep or
 * remove.
 */
package dev.ipf.marmotkit

sealed class MessageDraftAttachmentInputFfi {
    
    data class Inline(
        val attachment: MessageDraftAttachmentFfi
    ) : MessageDraftAttachmentInputFfi() {
        companion object
    }
    
    data class Retained(
        val id: kotlin.String
    ) : MessageDraftAttachmentInputFfi() {
        companion object
    }
    
    data class Removed(
        val id: kotlin.String
    ) : MessageDraftAttachmentInputFfi() {
        companion object
    }
    
    /**
     * Empty companion lets extension members be added on the type.
     */
    companion object
}
