/*
 * Lists why a timeline changed, from new messages and reactions to receipts and full snapshot
 * refreshes.
 */
package dev.ipf.marmotkit

enum class TimelineUpdateTriggerFfi {
    NEW_MESSAGE,
    MESSAGE_EDITED_OR_REPROJECTED,
    REACTION_ADDED,
    REACTION_REMOVED,
    MESSAGE_DELETED,
    REPLY_PREVIEW_CHANGED,
    AGENT_ITEM,
    GROUP_SYSTEM,
    CUSTOM_EVENT,
    DELIVERY_OR_SEND_STATE_CHANGED,
    RECEIPT_CHANGED,
    SNAPSHOT_REFRESH;

    companion object
}
