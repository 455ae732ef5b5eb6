/*
 * Record TimelineProjectionUpdateFfi as the native side sends it; the fields are in wire order.
 */
package dev.ipf.marmotkit

data class TimelineProjectionUpdateFfi(
    var groupIdHex: String,
    var messages: List<TimelineMessageRecordFfi>,
    var changes: List<TimelineMessageChangeFfi>,
    var chatListRow: ChatListRowFfi?,
    var chatListTrigger: ChatListUpdateTriggerFfi,
) {
    companion object
}
