/*
 * Declares what a ChatListDraftVersionFfi offers (nothing: it is an opaque handle).
 */
package dev.ipf.marmotkit

/**
 * Opaque version of the chat list as seen by a message draft.
 */
interface ChatListDraftVersionFfiInterface {

    companion object
}
