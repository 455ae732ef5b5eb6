/*
 * Record of one chat group's attachment usage: total bytes and attachment count, both unsigned.
 */
package dev.ipf.marmotkit

data class ChatAttachmentUsageFfi (
    var `groupIdHex`: kotlin.String, 
    var `bytes`: kotlin.ULong, 
    var `attachmentCount`: kotlin.ULong
) {
    
    companion object
}
