/*
 * Names how a saved conversation anchor was resolved when a list is restored. The last three
 * values apply to a durable message anchor: either it was still retained, or the nearest newer or
 * older retained message took its place.
 */
package dev.ipf.marmotkit

/**
 * How a persisted conversation anchor resolved while restoring a list.
 */
enum class ConversationAnchorKindFfi {
    /**
     * No durable restore point is available.
     */
    EMPTY,

    /**
     * Rendering starts at the newest retained message.
     */
    LATEST,

    /**
     * Rendering starts at the oldest message not present in the locally persisted
     * read-receipt snapshot.
     */
    FIRST_UNREAD,

    /**
     * The persisted message remains in the retained timeline.
     */
    MESSAGE,

    /**
     * The durable message anchor was retained.
     */
    RETAINED,

    /**
     * The durable message anchor was no longer retained and the next newer retained
     * message was used.
     */
    RECOVERED_NEXT,

    /**
     * The durable message anchor was no longer retained and the next older retained
     * message was used.
     */
    RECOVERED_PREVIOUS;

    /**
     * The empty companion object gives extension functions a place to attach to this type.
     */
    companion object
}
