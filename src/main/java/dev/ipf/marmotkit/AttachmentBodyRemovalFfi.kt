/*
 * Mutable record of one attachment body removal: group, message, source message, attachment index
 * and state.
 */
package dev.ipf.marmotkit

data class AttachmentBodyRemovalFfi(
    var groupIdHex: String,
    var messageIdHex: String,
    var sourceMessageIdHex: String,
    var attachmentIndex: kotlin.UInt,
    var state: AttachmentBodyRemovalStateFfi,
) {
    companion object
}
