/*
 * Lists attachment kinds a chat list can show, with MIXED as its own value.
 */
package dev.ipf.marmotkit

enum class ChatListAttachmentKindFfi {
    PHOTO,
    VIDEO,
    AUDIO,
    FILE,
    MIXED;
    companion object
}
