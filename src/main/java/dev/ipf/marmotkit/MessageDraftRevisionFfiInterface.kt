/*
 * Declares what a MessageDraftRevisionFfi offers.
 */
package dev.ipf.marmotkit

/**
 * Revision of a message draft, used to write the draft only if nobody changed it meanwhile.
 */
interface MessageDraftRevisionFfiInterface {
    fun `includesChatListVersion`(`version`: ChatListDraftVersionFfi?): Boolean

    companion object
}
