/*
 * Pairs one timeline message record with its references in a single mutable value.
 */
package dev.ipf.marmotkit

data class ConversationMessageFfi (
    var `timeline`: TimelineMessageRecordFfi, 
    var `references`: ConversationMessageReferencesFfi
) {
    companion object
}
