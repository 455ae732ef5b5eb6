/*
 * The chat list message delivery state values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class ChatListMessageDeliveryStateFfi {
    PENDING,
    SENT,
    FAILED;

    companion object
}
