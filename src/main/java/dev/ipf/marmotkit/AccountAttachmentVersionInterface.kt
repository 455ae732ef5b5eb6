/*
 * Declares what a AccountAttachmentVersion offers.
 */
package dev.ipf.marmotkit

/**
 * Version of an account's attachment history; compare two versions with changeSince.
 */
interface AccountAttachmentVersionInterface {
    fun `changeSince`(`previous`: AccountAttachmentVersion?): AttachmentHistoryChangeFfi

    companion object
}
