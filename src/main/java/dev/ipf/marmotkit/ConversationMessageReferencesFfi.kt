/*
 * Gathers the references tied to one message, keyed by its hex message id, in one mutable value.
 */
package dev.ipf.marmotkit

data class ConversationMessageReferencesFfi (
    var `messageIdHex`: kotlin.String, 
    var `sender`: kotlin.String?, 
    var `replyAuthor`: kotlin.String?, 
    var `mentions`: List<kotlin.String>, 
    var `mentionsTruncated`: kotlin.Boolean, 
    var `replyMentions`: List<kotlin.String>, 
    var `replyMentionsTruncated`: kotlin.Boolean, 
    var `system`: ConversationSystemReferencesFfi?, 
    var `reactions`: ConversationReactionsFfi
) {
    companion object
}
