/*
 * Models one update pushed to a chat-list subscriber: a full Snapshot of rows, a single changed
 * Row, or RemoveRow naming a group by hex id, each carrying the trigger that caused it.
 */
package dev.ipf.marmotkit

sealed class ChatListSubscriptionUpdateFfi {
    data class Snapshot(
        val trigger: ChatListUpdateTriggerFfi, 
        val rows: List<ChatListRowFfi>
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }

    data class Row(
        val trigger: ChatListUpdateTriggerFfi, 
        val row: ChatListRowFfi
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }

    data class RemoveRow(
        val trigger: ChatListUpdateTriggerFfi, 
        val groupIdHex: kotlin.String
    ) : ChatListSubscriptionUpdateFfi() {
        companion object
    }

    companion object
}
