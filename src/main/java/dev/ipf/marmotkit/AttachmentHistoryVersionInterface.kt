/*
 * Declares what a AttachmentHistoryVersion offers.
 */
package dev.ipf.marmotkit

/**
 * Version of a chat's attachment history; compare two versions with changeSince.
 */
interface AttachmentHistoryVersionInterface {
    fun `changeSince`(`previous`: AttachmentHistoryVersion?): AttachmentHistoryChangeFfi

    companion object
}
