/*
 * Holds one group's saved message draft: the text, an optional reply target, attachments, and
 * creation and update times in milliseconds.
 */
package dev.ipf.marmotkit

data class SelectedMessageDraftContentFfi(
    var `groupIdHex`: kotlin.String, 
    var `content`: kotlin.String, 
    var `replyToMessageIdHex`: kotlin.String?, 
    var `mediaAttachments`: List<SelectedMessageDraftAttachmentFfi>, 
    var `createdAtMs`: kotlin.Long, 
    var `updatedAtMs`: kotlin.Long, 
) {
    
    companion object
}
